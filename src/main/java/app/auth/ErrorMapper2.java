/*
 * A Transformer that turns an exception into an error response by handing it to the
 * FidoOperationProcessor given at construction.
 */
package app.auth;

public final class ErrorMapper2 implements Transformer {
    public final FidoOperationProcessor mapper;
    public ErrorMapper2(FidoOperationProcessor mapper) {
        this.mapper = mapper;
    }

    private Object mapError(int code, Object... args) {
        // Only remainder 2455 maps the exception, and other remainders give null. An argument that
        // is not an Exception throws ClassCastException.
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
            return null;
        }
        return mapper.toErrorResponse((Exception) args[0]);
    }

    public Object dispatch(int id, Object... args) {
        return mapError(id, args);
    }

    @Override
    public final Object map(Object exception) {
        return mapError(39970, exception);
    }
}
