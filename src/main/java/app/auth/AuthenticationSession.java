/*
 * Authentication session over a SignatureProvider whose cancel forwards to the active fingerprint
 * callback. When no callback is registered, it resumes the stored callback instead, and in both
 * cases it marks the session stopped.
 */
package app.auth;

class AuthenticationSession extends AuthListenHandler<SignatureProvider> {
    AuthenticationSession(FingerprintAuthClient fingerprintAuthClient, OperationCallbacks operationCallbacks, SignatureProvider signatureProvider, VerificationCallbacks verificationCallbacks) {
        super(fingerprintAuthClient, operationCallbacks, signatureProvider, verificationCallbacks);
    }

    @Override
    public void cancelAuthentication() {
        cancelInternal(140332);
    }

    private Object cancelInternal(int i, Object... objArr) {
        // The selector is reduced modulo a seed-derived divisor. Remainder 276 runs the cancel,
        // and every other remainder goes to the superclass dispatch.
        int i2 = i % (DispatchSeed.value() ^ 0xf15ead13);
        if (i2 != 276) {
            return super.dispatch(i2, objArr);
        }
        FingerprintAuthCallback fingerprintAuthCallback = (FingerprintAuthCallback) getListenHandle();
        if (fingerprintAuthCallback != null) {
            fingerprintAuthCallback.onCancel();
        } else {
            this.callback.resume();
        }
        // Set after either branch, so stopped is raised whether or not a listener existed.
        this.stopped = true;
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return cancelInternal(i, objArr);
    }
}
