/*
 * A Runnable that calls AuthenticatorSelectionHandlerImpl.cancelOf on the handler it holds, gated
 * by the remainder 1968 check used by the other tasks.
 */
package app.auth;

public final class RetryTask implements Runnable {
    public final AuthenticatorSelectionHandlerImpl handler;

    public RetryTask(AuthenticatorSelectionHandlerImpl handler) {
        this.handler = handler;
    }

    private Object handle(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        // Runs on whichever thread executes the task; with any other remainder nothing happens.
        AuthenticatorSelectionHandlerImpl.cancelOf(handler);
        return null;
    }

    @Override
    public final void run() {
        handle(99507);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
