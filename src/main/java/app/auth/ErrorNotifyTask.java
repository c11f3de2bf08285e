package app.auth;

public final class ErrorNotifyTask implements Runnable {
    public final PayloadDecoderImpl notifier;
    public final String reason;
    public final Exception exception;

    // Reports the error only for the selector used by run().
    private Object handle(int i, Object... objArr) {
        int key = MersenneTwister.nextValue() ^ 0xf15ead13;
        PayloadDecoderImpl payloadDecoderImpl;
        String str;
        Exception exception;
        switch (i % key) {
            case 1968:
                payloadDecoderImpl = this.notifier;
                str = this.reason;
                exception = this.exception;
                break;
            default:
                return null;
        }
        PayloadDecoderImpl.reportError(payloadDecoderImpl, str, exception);
        return null;
    }

    public ErrorNotifyTask(PayloadDecoderImpl payloadDecoderImpl, String str, Exception exception) {
        this.notifier = payloadDecoderImpl;
        this.reason = str;
        this.exception = exception;
    }

    @Override
    public final void run() {
        handle(199547, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
