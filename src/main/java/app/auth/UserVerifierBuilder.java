/*
 * An abstract builder that collects the SDK's user verifiers, one per kind (biometric, device
 * passcode, fingerprint, PIN, password), and produces a UserVerifiers with build. The abstract
 * with-methods return a builder so calls can be chained. Subclasses also supply a selector-based
 * dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;

public abstract class UserVerifierBuilder {

    public abstract UserVerifierBuilder withBiometric(BiometricUserVerifier biometricUserVerifier);

    public abstract UserVerifierBuilder withDevicePasscode(DevicePasscodeUserVerifier devicePasscodeUserVerifier);

    public abstract UserVerifierBuilder withFingerprint(FingerprintUserVerifier fingerprintUserVerifier);

    public abstract UserVerifierBuilder withPin(PinUserVerifier pinUserVerifier);

    public abstract UserVerifierBuilder withPassword(PasswordUserVerifier passwordUserVerifier);

    public abstract UserVerifiers build();

    public abstract Object dispatch(int selector, Object... args);

    /**
     * Each with-Verifier alias below only forwards to its abstract counterpart and returns
     * whatever that returns, so overriding the abstract method covers both names.
     */
    public UserVerifierBuilder withPinVerifier(PinUserVerifier p0) {
        return withPin(p0);
    }
    public UserVerifierBuilder withPasswordVerifier(PasswordUserVerifier p0) {
        return withPassword(p0);
    }
    public UserVerifierBuilder withBiometricVerifier(BiometricUserVerifier p0) {
        return withBiometric(p0);
    }
    public UserVerifierBuilder withPasscodeVerifier(DevicePasscodeUserVerifier p0) {
        return withDevicePasscode(p0);
    }
    public UserVerifierBuilder withFingerprintVerifier(FingerprintUserVerifier p0) {
        return withFingerprint(p0);
    }
}
