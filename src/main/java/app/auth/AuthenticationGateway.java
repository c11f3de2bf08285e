/*
 * Opens a session from a CheckResult and strings, directly (may throw AsmException) or via an
 * AuthResult2 argument.
 */
package app.auth;

public interface AuthenticationGateway {
    ChainElement openSession(CheckResult checkResult, String str, String str2) throws AsmException;

    AsmOperationBase openSessionWithCallback(CheckResult checkResult, String str, AuthResult2 authResult2);
}
