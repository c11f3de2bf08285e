package app.auth;

public final class SessionValueFunction implements Transformer{
    private Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 2455:
                ExtractableResult result = (ExtractableResult) args[0];
                return result.getValue();
            default:
                return null;
        }
    }

    public Object dispatch2(int n, Object... args) {
        return dispatch(n, args);
    }

    @Override
    public final Object map(Object obj) {
        return dispatch(29966, obj);
    }
}
