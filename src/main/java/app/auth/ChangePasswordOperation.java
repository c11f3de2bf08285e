/*
 * Holds an owner, a new password and a password changer so that a later execute call, given a
 * biometric authenticator and an authentication mode, forwards all five values to
 * CredentialManager.changePasswordStatic and returns its AuthResult2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;

public final class ChangePasswordOperation implements RequestAction {

    public final CredentialManager owner;
    public final String password;
    public final PasswordChanger changer;

    public ChangePasswordOperation(CredentialManager owner, String password, PasswordChanger changer) {
        this.owner = owner;
        this.password = password;
        this.changer = changer;
    }

    private Object route(int i, Object... os) {
        // A selector whose remainder modulo the divisor derived from SeedState.getKey() is not
        // 2404 yields null, and execute then returns that null.
        if (i % (SeedState.getKey() ^ 0xf15ead13) != 2404) {
            return null;
        }
        BiometricAuthenticator biometricAuthenticator = (BiometricAuthenticator) os[0];
        ChainElement authMode = (ChainElement) os[1];
        return CredentialManager.changePasswordStatic(this.owner, this.password, this.changer, biometricAuthenticator, authMode);
    }

    @Override
    public final AuthResult2 execute(BiometricAuthenticator biometricAuthenticator, ChainElement authMode) {
        return (AuthResult2) route(14909, biometricAuthenticator, authMode);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
