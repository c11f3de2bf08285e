/*
 * A Runnable that, when run, resets the state of the AbstractUafOperation2 it was built with,
 * through a dispatcher that acts only on remainder 1968.
 */
package app.auth;

public final class ReleaseTask4 implements Runnable {
    public final AbstractUafOperation2 operation;

    public ReleaseTask4(AbstractUafOperation2 operation) {
        this.operation = operation;
    }

    private Object handle(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        // The reset happens on whichever thread runs this task.
        AbstractUafOperation2.resetState(operation);
        return null;
    }

    @Override
    public final void run() {
        handle(247066);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
