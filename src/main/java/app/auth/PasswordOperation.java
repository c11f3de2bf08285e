/*
 * Request action that runs a token authentication with stored settings. execute sends the
 * authenticator and the chain element to invoke. There, the branch chosen by the code modulo
 * MersenneTwister.nextInt() XOR a constant passes the three fields and both arguments to
 * CredentialManager.authenticateWithTokenStatic; any other remainder returns null.
 */
package app.auth;

public final class PasswordOperation
      implements RequestAction {
    /**
     * These fields are public and final and are set only by the constructor, which does not check
     * them for null.
     */
    public final CredentialManager factory;
    public final UserVerifiers config;
    public final String name;

    public PasswordOperation(CredentialManager manager, UserVerifiers builder, String str) {
        this.factory = manager;
        this.config = builder;
        this.name = str;
    }

    @Override
    public final AuthResult2 execute(BiometricAuthenticator authenticator,
                                     ChainElement chainElement) {
        return (AuthResult2) invoke(114949, authenticator, chainElement);
    }

    private Object invoke(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
        int effective = initialCode % drift;
        switch (effective) {
            case 2404:
                BiometricAuthenticator authenticator = (BiometricAuthenticator) parameters[0];
                ChainElement element = (ChainElement) parameters[1];
                return CredentialManager.authenticateWithTokenStatic(factory, config,
                        name, authenticator, element);
        }
        return null;
    }

    public Object invokeByCode(int initialCode, Object... parameters) {
        return invoke(initialCode, parameters);
    }
}
