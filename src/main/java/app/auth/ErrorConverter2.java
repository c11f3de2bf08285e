/*
 * Adapts CredentialOperations2 to the Transformer interface. map hands its input to the delegate's
 * errorResult as an Exception. The work runs only when the selector's remainder against the
 * MersenneTwister-derived divisor is 2455; any other selector returns null.
 */
package app.auth;

public final class ErrorConverter2 implements Transformer {
    public final CredentialOperations2 delegate;

    public ErrorConverter2(CredentialOperations2 credentialOperations) {
        this.delegate = credentialOperations;
    }

    // Routes a call by the selector's remainder against a runtime key.
    private Object dispatchImpl(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
            return null;
        }
        // The cast throws ClassCastException if map is given a value that is not an Exception.
        Exception exceptionRef = (Exception) args[0];
        return delegate.errorResult(exceptionRef);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    @Override
    public final Object map(Object source) {
        return dispatchImpl(109998, source);
    }
}
