/*
 * Both validators default to calling onSuccess at once and never call onError, so a policy rejects
 * a password only by overriding them.
 */
package ch.nevis.mobile.sdk.api.operation.password;

import ch.nevis.mobile.sdk.api.util.Consumer;

public interface PasswordPolicy {
    default void validatePasswordForEnrollment(char[] password, Runnable onSuccess, Consumer<PasswordEnrollmentError> onError) {
        onSuccess.run();
    }

    default void validatePasswordForPasswordChange(char[] password, Runnable onSuccess, Consumer<PasswordChangeRecoverableError> onError) {
        onSuccess.run();
    }
}
