package app.auth;

/**
 * An action applied to an authenticator.
 */
@FunctionalInterface
interface RequestAction {

    /**
     * Apply an action to an authenticator.
     *
     * @param uafAuthenticator The authenticator.
     * @param action      The action.
     * @return The corresponding result.
     * @throws AsmStatusException if the action fails.
     */
    AuthResult2 execute(final BiometricAuthenticator uafAuthenticator, final ChainElement action)
            throws AsmStatusException;

}
