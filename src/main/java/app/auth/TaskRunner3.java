/*
 * A Runnable that carries an operation, a name and a config. When run, it passes all three to
 * AuthenticationOperation.proceed once the reduced selector equals 1968; otherwise run does
 * nothing. invoke offers callers the same check.
 */
package app.auth;

public final class TaskRunner3
        implements Runnable {

    public final AuthenticationOperation target;
    public final String name;
    public final AuthenticationOperationConfig callback;


    public TaskRunner3(AuthenticationOperation target, String name, AuthenticationOperationConfig callback) {
        this.target = target;
        this.name = name;
        this.callback = callback;

    }

    private Object dispatch(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        AuthenticationOperation.proceed(this.target, this.name, this.callback);
        return null;
    }

    public final void run() {
        dispatch(222056);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
