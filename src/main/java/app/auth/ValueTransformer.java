package app.auth;

public final class ValueTransformer implements Transformer {
    private Object dispatch(int token, Object... args) {
        if (token % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
            return null;
        }
        return ((Filter2) args[0]).unwrap();
    }

    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }

    @Override
    public final Object map(Object from) {
        return dispatch(82487, from);
    }
}
