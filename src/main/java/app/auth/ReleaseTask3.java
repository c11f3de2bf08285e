package app.auth;

public final class ReleaseTask3 implements Runnable {
    public final PayloadDecoderImpl owner;

    public ReleaseTask3(PayloadDecoderImpl payloadDecoderImpl) {
        this.owner = payloadDecoderImpl;
    }

    private Object dispatch(int op, Object... args) {
        if (op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        PayloadDecoderImpl.start(this.owner);
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(189543, new Object[0]);
    }

    public Object invokeDispatch(int op, Object... args) {
        return dispatch(op, args);
    }
}
