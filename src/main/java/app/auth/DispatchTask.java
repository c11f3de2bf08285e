/*
 * Runnable that, when run, applies its stored name to its PayloadDecoderImpl owner through
 * PayloadDecoderImpl.applyJson, provided run's token leaves remainder 1968 against the
 * MersenneTwister-derived divisor. Otherwise it does nothing; owner and name are fixed at
 * construction.
 */
package app.auth;

public final class DispatchTask implements Runnable {
    public final PayloadDecoderImpl owner;
    public final String name;

    public DispatchTask(PayloadDecoderImpl owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    private Object execute(int token, Object... args) {
        switch (token % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968: {
                PayloadDecoderImpl.applyJson(this.owner, this.name);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() { execute(202048); }

    public Object dispatch(int token, Object... args) {
        return execute(token, args);
    }
}
