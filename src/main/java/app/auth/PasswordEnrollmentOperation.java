/*
 * Request action that captures an owning CredentialManager, a user id and a PasswordEnroller. When
 * executed, it hands these, together with the flow and its state, to
 * CredentialManager.enrollPasswordStatic and returns that result.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;

public final class PasswordEnrollmentOperation implements RequestAction {
    public final CredentialManager owner;
    public final String userId;
    public final PasswordEnroller enroller;

    public PasswordEnrollmentOperation(final CredentialManager owner, final String userId, final PasswordEnroller enroller) {
        this.owner = owner;
        this.userId = userId;
        this.enroller = enroller;
    }

    @Override
    public final AuthResult2 execute(final BiometricAuthenticator authenticationFlow, final ChainElement flowState) {
        return (AuthResult2) this.compute(59927, authenticationFlow, flowState);
    }

    private Object compute(final int code, final Object... args) {
        // With a modulus of 2501, execute's 59927 leaves 2404. args must hold the authenticator
        // first and the chain element second, or the casts throw ClassCastException.
        switch (code % (DispatchMask.value() ^ 0xF15EAD13)) {
            default: {
                return null;
            }
            case 2404: {
                return CredentialManager.enrollPasswordStatic(this.owner, this.userId, this.enroller, (BiometricAuthenticator)args[0], (ChainElement)args[1]);
            }
        }
    }

    public Object dispatch(final int code, final Object... args) {
        return this.compute(code, args);
    }
}
