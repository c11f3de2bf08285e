/*
 * A Runnable that notifies AbstractUafOperation2 that its held task is authenticated, but only
 * when the number's remainder modulo a runtime value is 1968.
 */
package app.auth;

public final class OperationRunner implements Runnable {
    public final AbstractUafOperation2 task;

    public OperationRunner(AbstractUafOperation2 task) {
        this.task = task;
    }

    private Object runOperation(int number, Object... args) {
        // Any other remainder returns null and notifies nothing.
        if (number % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        AbstractUafOperation2.notifyAuthenticated(task);
        return null;
    }

    @Override
    public final void run() {
        // Whether running notifies anything depends on how 24477 meets the remainder rule above.
        runOperation(24477);
    }

    public Object invoke(int number, Object... args) {
        return runOperation(number, args);
    }
}
