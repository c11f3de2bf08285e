/*
 * Declares abstract getters for five SDK user verifiers: fingerprint, password, PIN, device
 * passcode and biometric. The static factory returns a new VerifierBuilder typed as
 * UserVerifierBuilder, and staticDispatch reaches that factory by selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;

public abstract class UserVerifiers {
    protected UserVerifiers() {
    }

    // Routes a selector to the matching static member.
    public static Object staticDispatch(int selector, Object... args) {
        // Only remainder 7 returns a new builder; every other remainder gives null.
        if (selector % (DispatchSeed.getKey() ^ 0xf15ead13) != 7) {
            return null;
        }
        return factory();
    }

    public static UserVerifierBuilder factory() {
        return new VerifierBuilder();
    }

    public abstract FingerprintUserVerifier getFingerprintVerifier();
    public abstract PasswordUserVerifier getPasswordVerifier();
    public abstract PinUserVerifier getPinVerifier();
    public abstract DevicePasscodeUserVerifier getDevicePasscodeVerifier();
    public abstract BiometricUserVerifier getBiometricVerifier();

    /**
     * Each subclass supplies its own selector routing for instance members.
     */
    public abstract Object dispatch(int selector, Object... args);
}
