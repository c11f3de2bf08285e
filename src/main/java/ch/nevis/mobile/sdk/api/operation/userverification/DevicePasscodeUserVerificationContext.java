/*
 * Adds nothing beyond the authenticator from UserVerificationContext.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface DevicePasscodeUserVerificationContext extends UserVerificationContext {
}
