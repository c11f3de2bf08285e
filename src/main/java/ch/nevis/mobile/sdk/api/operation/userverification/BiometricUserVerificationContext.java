/*
 * Adds nothing to UserVerificationContext, so only the authenticator is available.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface BiometricUserVerificationContext extends UserVerificationContext {
}
