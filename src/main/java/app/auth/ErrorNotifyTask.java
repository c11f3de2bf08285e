/*
 * Runnable that stores a PayloadDecoderImpl, a reason text and an exception, and when run passes
 * all three to PayloadDecoderImpl.reportError. The call is made only from the single case in
 * handle; any other selector remainder returns null with no report.
 */
package app.auth;

public final class ErrorNotifyTask implements Runnable {
    public final PayloadDecoderImpl notifier;
    public final String reason;
    public final Exception exception;

    // Reports the error only for the selector used by run().
    private Object handle(int i, Object... args) {
        int key = MersenneTwister.nextValue() ^ 0xf15ead13;
        PayloadDecoderImpl notifier;
        String reason;
        Exception exception;
        switch (i % key) {
            case 1968:
                notifier = this.notifier;
                reason = this.reason;
                exception = this.exception;
                break;
            default:
                return null;
        }
        // reportError is static, so the notifier instance is passed in as an ordinary argument
        // alongside the reason and exception.
        PayloadDecoderImpl.reportError(notifier, reason, exception);
        return null;
    }

    public ErrorNotifyTask(PayloadDecoderImpl notifier, String reason, Exception exception) {
        this.notifier = notifier;
        this.reason = reason;
        this.exception = exception;
    }

    @Override
    public final void run() {
        handle(199547, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
