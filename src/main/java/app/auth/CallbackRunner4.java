/*
 * Runnable that, when run, asks its PostedValueHolder to reload through the shared dispatch and
 * does nothing else.
 */
package app.auth;

public final class CallbackRunner4 implements Runnable {

    public final PostedValueHolder holder;

    public CallbackRunner4(PostedValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        dispatch(202048);
    }

    private Object dispatch(int i, Object... objArr) {
        if ((i % (MersenneTwister.nextInt() ^ 0xf15ead13)) != 1968) {
            return null;
        }
        this.holder.reload();
        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
