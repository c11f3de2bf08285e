package app.auth;

public final class ExceptionMapper implements Transformer {
    public final CredentialOperations2 delegate;

    public ExceptionMapper(CredentialOperations2 delegate) {
        this.delegate = delegate;
    }

    private Object mapException(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2455:
                return this.delegate.errorResult((Exception) args[0]);
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return mapException(opcode, args);
    }

    @Override
    public final Object map(Object input) {
        return mapException(44972, input);
    }
}
