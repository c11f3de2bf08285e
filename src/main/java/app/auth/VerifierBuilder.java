/*
 * Collects one verifier of each of five kinds (PIN, password, biometric, device passcode,
 * fingerprint) and builds a UserVerifierSet only when all five are present. Each with-method
 * rejects null with a NullPointerException whose message comes from a string decoder, then stores
 * the value and returns this for chaining. A later call for the same kind replaces the earlier
 * value. build reports every missing kind together in one IllegalStateException, and dispatch maps
 * a call index to one of the six operations.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;

final class VerifierBuilder extends UserVerifierBuilder {
    /**
     * Each field stays null until its with-method runs; build requires all five to be set.
     */
    private PinUserVerifier pinVerifier;
    private PasswordUserVerifier passwordVerifier;
    private BiometricUserVerifier biometricVerifier;
    private DevicePasscodeUserVerifier devicePasscodeVerifier;
    private FingerprintUserVerifier fingerprintVerifier;

    @Override
    public UserVerifierBuilder withFingerprint(FingerprintUserVerifier fingerprintVerifier) {
        // The null check comes before the assignment, so a rejected call leaves any earlier
        // fingerprint verifier in place.
        if (fingerprintVerifier == null) {
            throw new NullPointerException(TextDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x7d10)));
        }
        this.fingerprintVerifier = fingerprintVerifier;
        return this;
    }

    @Override
    public UserVerifierBuilder withPassword(PasswordUserVerifier passwordVerifier) {
        if (passwordVerifier == null) {
            // Unlike the other with-methods, the password message is decoded inline: each offset
            // is lowered by mk + i + sh, e.g. mk 10, sh 2 at i 3 subtracts 15.
            short mk = (short) (MersenneTwister.nextInt() ^ 0xffffca99);
            short sh = (short) (MersenneTwister.nextInt() ^ 0xffffe00d);
            int[] arr = new int[25];
            int i = 0;
            CharCodeReader rdr = new CharCodeReader("");
            while (rdr.hasNext()) {
                int codePoint = rdr.nextChar();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                int base = kind.valueOffset(codePoint);
                arr[i] = kind.mapValue(base - (mk + i) - sh);
                i++;
            }
            throw new NullPointerException(new String(arr, 0, i));
        }
        this.passwordVerifier = passwordVerifier;
        return this;
    }

    @Override
    public UserVerifierBuilder withPin(PinUserVerifier pinVerifier) {
        // The message comes from HostFileReader.decodeString; the builder's state is untouched
        // when this throws.
        if (pinVerifier == null) {
            throw new NullPointerException(HostFileReader.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xfffff2b0)));
        }
        this.pinVerifier = pinVerifier;
        return this;
    }

    @Override
    public UserVerifierBuilder withBiometric(BiometricUserVerifier biometricVerifier) {
        if (biometricVerifier == null) {
            throw new NullPointerException(ZipScanner.decodeLabel("", (short) (MersenneTwister.nextInt() ^ 0xffffea7d)));
        }
        this.biometricVerifier = biometricVerifier;
        return this;
    }

    @Override
    public UserVerifierBuilder withDevicePasscode(DevicePasscodeUserVerifier devicePasscodeVerifier) {
        if (devicePasscodeVerifier == null) {
            // The message is decoded with SdkInitializer.decodeString, which shifts each character
            // with the shared key table.
            throw new NullPointerException(SdkInitializer.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff9b0d)));
        }
        this.devicePasscodeVerifier = devicePasscodeVerifier;
        return this;
    }

    @Override
    public UserVerifiers build() {
        // The five verifiers are passed to UserVerifierSet in this fixed order.
        if (pinVerifier != null && passwordVerifier != null && biometricVerifier != null && devicePasscodeVerifier != null && fingerprintVerifier != null) {
            return new UserVerifierSet(pinVerifier, passwordVerifier, biometricVerifier, devicePasscodeVerifier, fingerprintVerifier);
        } else {
            // Missing kinds are appended in the fixed order pin, password, biometric, device
            // passcode, fingerprint, whatever order the with-methods were called in.
            StringBuilder missing = new StringBuilder();
            if (pinVerifier == null) {
                short mk = (short) (MersenneTwister.nextInt() ^ 0xffffed78);
                int[] arr = new int[16];
                int i = 0;
                CharCodeReader rdr = new CharCodeReader("");
                while (rdr.hasNext()) {
                    int codePoint = rdr.nextChar();
                    SymbolKind kind = SymbolKind.forCode(codePoint);
                    int base = kind.valueOffset(codePoint);
                    // Each offset is lowered by mk + i; e.g. mk 4 at i 2 subtracts 6.
                    arr[i] = kind.mapValue(base - (mk + i));
                    i++;
                }
                missing.append(new String(arr, 0, i));
            }
            if (passwordVerifier == null) {
                short mk = (short) (RandomSource.nextInt() ^ 0x4c5);
                short sh = (short) (RandomSource.nextInt() ^ 0x421a);
                missing.append(Diagnostics2.decodeString("", mk, sh));
            }
            if (biometricVerifier == null) {
                short mk = (short) (EntropySource.computeIntValue() ^ 0xffffc599);
                short sh = (short) (EntropySource.computeIntValue() ^ 0xffffe14d);
                missing.append(ReflectiveLoader2.decodeString("", mk, sh));
            }
            if (devicePasscodeVerifier == null) {
                short mask = (short) (RandomSource4.nextRandomInt() ^ 0xffffd161);
                short shiftC = (short) (RandomSource4.nextRandomInt() ^ 0xfffffe88);
                missing.append(SecurityChecks.decodeStringWithOffset("", mask, shiftC));
            }
            if (fingerprintVerifier == null) {
                short mask = (short) (RandomSource2.nextInt2() ^ 0x6247);
                missing.append(ObfuscatedStrings.decode("", mask));
            }
            // The decoded prefix goes before the concatenated missing parts, so the message names
            // every absent verifier at once.
            String prefix = DeviceChecks.decode("", (short) (RandomSource.nextInt() ^ 0x168a));
            throw new IllegalStateException(prefix + missing);
        }
    }

    // Routes an encoded call index to the matching builder operation.
    @Override
    public Object dispatch(int i, Object... os) {
        // Index 2 builds, while 1 and 3 to 6 cast os[0] to the matching verifier type, so a wrong
        // argument type throws ClassCastException; a negative index gives a negative remainder and
        // returns null.
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return withBiometric((BiometricUserVerifier) os[0]);
            case 2:
                return build();
            case 3:
                return withDevicePasscode((DevicePasscodeUserVerifier) os[0]);
            case 4:
                return withFingerprint((FingerprintUserVerifier) os[0]);
            case 5:
                return withPassword((PasswordUserVerifier) os[0]);
            case 6:
                return withPin((PinUserVerifier) os[0]);
            default:
                return null;
        }
    }
}
