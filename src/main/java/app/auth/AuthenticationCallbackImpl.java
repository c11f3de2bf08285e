package app.auth;

public class AuthenticationCallbackImpl extends AuthenticationCallback {
    public AuthenticationCallbackImpl(BiometricPromptAuthenticator p0, VerificationCallbacks p1, CryptoObject p2) {
    }
}
