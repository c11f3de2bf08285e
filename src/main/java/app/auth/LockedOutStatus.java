/*
 * Abstract base that implements the SDK's locked-out PIN protection status and adds no members.
 */
package app.auth;

public abstract class LockedOutStatus implements ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus.LockedOut {
}
