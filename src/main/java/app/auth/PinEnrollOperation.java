/*
 * Adapts a PIN enrollment to a RequestAction. It captures a CredentialManager, a prompt and a
 * PinEnroller, and on execute passes them with the given authenticator and chain element to
 * CredentialManager.enrollPinStatic.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;

public final class PinEnrollOperation implements RequestAction {

    public final CredentialManager manager;
    public final String prompt;
    public final PinEnroller enroller;

    public PinEnrollOperation(CredentialManager manager, String prompt, PinEnroller pinEnroller) {
        this.manager = manager;
        this.prompt = prompt;
        this.enroller = pinEnroller;
    }

    private Object dispatchEnroll(int op, Object... args) {
        // Only the remainder 2404 performs the enrollment; any other yields null, which execute
        // passes back as a null AuthResult2.
        if (op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2404) {
            return null;
        }
        // args must hold the authenticator first and the chain element second, matching execute's
        // order.
        BiometricAuthenticator auth = (BiometricAuthenticator) args[0];
        ChainElement chain = (ChainElement) args[1];
        return CredentialManager.enrollPinStatic(this.manager, this.prompt, this.enroller, auth, chain);
    }

    @Override
    public final AuthResult2 execute(BiometricAuthenticator auth, ChainElement chain) {
        return (AuthResult2) dispatchEnroll(189979, auth, chain);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchEnroll(op, args);
    }
}
