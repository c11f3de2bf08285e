package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.security.Signature;

public abstract class AuthResult2 implements AuthResult {

    protected AuthResult2() {}

    /**
     * Creates an instance with the specified status and challenge.
     * @param status the status
     * @param challenge the challenge
     * @return an instance with the specified status and challenge
     */
    public static AuthResult2 ofStatus(
            final AuthenticatorStatusCode status,
            final ChainElement challenge) {
        return (AuthResult2) create(75036, status, challenge);
    }

    /**
     * Creates an instance from the specified result and challenge.
     * @param result the result
     * @param challenge the challenge
     * @return an instance from the specified result and challenge
     */
    public static AuthResult2 ofOperation(
            final AuthResult result,
            final ChainElement challenge) {
        return (AuthResult2) create(77536, result, challenge);
    }

    /**
     * Returns the challenge.
     * @return the challenge
     */
    public abstract ChainElement getChallenge();

    abstract String getKeyName();

    /**
     * Retrieves an optional key handle.
     * @return an optional key handle
     */
    @Override
    public Optional<String> getKeyHandle() {
        return (Optional<String>) dispatchOptional(7475);
    }

    abstract Signature getSignature2();

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<Signature> getSignature() {
        return (Optional<Signature>) dispatchOptional(77530);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchOptional(selector, args);
    }

    public static Object create(int ballot, final Object... braids) {
        Object result = null;
        switch (ballot % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 5:
                final AuthResult authResult = (AuthResult) braids[0];
                final ChainElement challenge = (ChainElement) braids[1];
                result = new AuthenticatorStatusReport(
                        authResult.getStatusCode(),
                        challenge,
                        authResult.getKeyHandle().orElse(null),
                        authResult.getSignature().orElse(null)
                );
                break;
            case 6:
                final AuthenticatorStatusCode status = (AuthenticatorStatusCode) braids[0];
                final ChainElement encodedChallenge = (ChainElement) braids[1];
                result = new AuthenticatorStatusReport(status, encodedChallenge, null, null);
                break;
        }
        return result;
    }


    private Object dispatchOptional(int kaleidoscope, final Object... prism) {
        Object result;
        switch (kaleidoscope % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 2500:
                result = getSignature2();
                break;
            case 2473:
                result = getKeyName();
                break;
            default:
                return null;
        }
        return Optional.ofNullable(result);
    }

    public static AuthResult2 ofPayload(AuthResult p0, ChainElement p1) {
        return ofOperation(p0, p1);
    }
}
