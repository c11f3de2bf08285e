/*
 * RequestAction bound to an owning CredentialManager and a name. execute passes the authenticator
 * and chain element, together with both stored values, to CredentialManager.delegatePinStatic
 * through dispatch case 2404, and returns the result as AuthResult2.
 */
package app.auth;

public final class TokenSupplier implements RequestAction {
    public final CredentialManager owner;
    public final String name;

    public TokenSupplier(CredentialManager owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 2404: {
                BiometricAuthenticator authenticator = (BiometricAuthenticator)args[0];
                ChainElement tlv = (ChainElement)args[1];
                // The owner and name come from the constructor, so one instance always delegates
                // for the same pair.
                return CredentialManager.delegatePinStatic(this.owner, this.name, authenticator, tlv);
            }

        }
        return null;
    }

    @Override
    public final AuthResult2 execute(BiometricAuthenticator authenticator, ChainElement tlv) {
        // The argument order, authenticator then element, must match the casts in case 2404; an
        // unmatched remainder makes execute return null.
        return (AuthResult2)this.dispatch(107446, new Object[]{authenticator, tlv});
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
