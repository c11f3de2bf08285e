/*
 * Maps a failure to the result produced by the wrapped CredentialOperations2's errorResult.
 */
package app.auth;

public final class ExceptionMapper2 implements Transformer {
    public final CredentialOperations2 delegate;

    public ExceptionMapper2(CredentialOperations2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object map(Object obj) {
        // The input must be an Exception; any other object makes this cast throw
        // ClassCastException.
        return this.delegate.errorResult((Exception) obj);
    }
}
