package app.auth;

/**
 * Runnable that hands its stored arguments to {@link DeregistrationImpl#completeLocalCleanup}.
 */
public final class DeferredAction implements Runnable {
    public final DeregistrationImpl target;
    public final String key;
    public final HttpCookieTransport listener;
    public final Runnable callback;

    public DeferredAction(DeregistrationImpl target, String key, HttpCookieTransport listener, Runnable callback) {
        this.target = target;
        this.key = key;
        this.listener = listener;
        this.callback = callback;
    }

    // Maps the operation code through the runtime key and runs the matching member.
    private Object invoke(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeregistrationImpl.completeLocalCleanup(target, key, listener, callback);
        return null;
    }

    @Override
    public final void run() {
        invoke(26978);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
