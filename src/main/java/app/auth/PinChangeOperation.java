/*
 * Adapts a PIN change to a RequestAction. It captures a CredentialManager, a prompt and a
 * PinChanger, and on execute passes them with the given authenticator and chain element to
 * CredentialManager.changePinStatic.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;

public final class PinChangeOperation implements RequestAction {

    public final CredentialManager manager;
    public final String prompt;
    public final PinChanger changer;

    public PinChangeOperation(CredentialManager manager, String prompt, PinChanger pinChanger) {
        this.manager = manager;
        this.prompt = prompt;
        this.changer = pinChanger;
    }

    private Object dispatchChange(int op, Object... args) {
        // Only the remainder 2404 performs the change; any other yields null, which execute passes
        // back as a null AuthResult2.
        if (op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2404) {
            return null;
        }
        // args must hold the authenticator first and the chain element second, matching execute's
        // order.
        BiometricAuthenticator auth = (BiometricAuthenticator) args[0];
        ChainElement chain = (ChainElement) args[1];
        return CredentialManager.changePinStatic(this.manager, this.prompt, this.changer, auth, chain);
    }

    @Override
    public final AuthResult2 execute(BiometricAuthenticator auth, ChainElement chain) {
        return (AuthResult2) dispatchChange(99943, auth, chain);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchChange(op, args);
    }
}
