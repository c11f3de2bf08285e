/*
 * Failure kinds passed to PasswordChange.onError, as marker subtypes; unlike
 * PasswordChangeRecoverableError, they are not RecoverableError types.
 */
package ch.nevis.mobile.sdk.api.operation.password;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;

public interface PasswordChangeError extends MobileAuthenticationClientError {
    interface NoDeviceLockError extends PasswordChangeError {}

    interface PasswordLocked extends PasswordChangeError {}

    interface PasswordNotEnrolled extends PasswordChangeError {}

    interface UserCanceled extends PasswordChangeError {}
}
