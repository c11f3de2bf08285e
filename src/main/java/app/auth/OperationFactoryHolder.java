/*
 * A RequestAction that holds a CredentialManager, a CheckResult and a UserVerifiers. On each
 * execute it passes them, together with the authenticator and chain element it receives, to
 * CredentialManager.authenticateStatic. dispatch performs the same call when args hold those two
 * values.
 */
package app.auth;

public final class OperationFactoryHolder implements RequestAction {
    public final CredentialManager component;
    public final CheckResult config;
    public final UserVerifiers context;

    public OperationFactoryHolder(CredentialManager component, CheckResult config, UserVerifiers context) {
        this.component = component;
        this.config = config;
        this.context = context;
    }

    @Override
    public final AuthResult2 execute(BiometricAuthenticator authenticator, ChainElement chainElement) {
        return CredentialManager.authenticateStatic(component, config, context, authenticator, chainElement);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            // args must hold at least two elements of these types; otherwise the casts or indexing
            // throw before authenticateStatic runs.
            case 2404:
                BiometricAuthenticator authenticator = (BiometricAuthenticator) args[0];
                ChainElement chainElement = (ChainElement) args[1];
                return CredentialManager.authenticateStatic(component, config, context, authenticator, chainElement);
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
