/*
 * Declares the credential operations an implementation provides. Starting, enrolling or changing a
 * PIN or password, authenticating, and confirming with user input each take the configuration
 * checks and return an AsmOperationBase. Removal, reset, clear and finish return nothing and
 * report failure through checked status exceptions.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;

public interface CredentialOperations {
    AsmOperationBase begin(String credentialId, CheckResult configurationChecks);
    AsmOperationBase enrollPin(String credentialId, CheckResult configurationChecks, PinEnroller operation);
    AsmOperationBase changePin(String credentialId, CheckResult configurationChecks, PinChanger operation);
    AsmOperationBase enrollPassword(String credentialId, CheckResult configurationChecks, PasswordEnroller operation);
    AsmOperationBase changePassword(String credentialId, CheckResult configurationChecks, PasswordChanger operation);
    AsmOperationBase authenticate(String credentialId, CheckResult configurationChecks, UserVerifiers userInput);
    AsmOperationBase confirm(CheckResult configurationChecks, UserVerifiers userInput);
    void removeCredential(String credentialId) throws AsmStatusException;
    /**
     * reset declares AsmStatusException2, while the other void methods declare AsmStatusException.
     */
    void reset() throws AsmStatusException2;
    void clear() throws AsmStatusException;

    void finish() throws AsmStatusException;
}
