package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;

final class UserVerifierSet extends UserVerifiers {

    private final PinUserVerifier pinVerifier;
    private final FingerprintUserVerifier fingerprintVerifier;
    private final BiometricUserVerifier biometricVerifier;
    private final DevicePasscodeUserVerifier passcodeVerifier;
    private final PasswordUserVerifier passwordVerifier;

    UserVerifierSet(final PinUserVerifier pinVerifier, final PasswordUserVerifier passwordVerifier, final BiometricUserVerifier biometricVerifier, final DevicePasscodeUserVerifier passcodeVerifier, final FingerprintUserVerifier fingerprintVerifier) {
this.pinVerifier = pinVerifier;
this.passwordVerifier = passwordVerifier;
this.biometricVerifier = biometricVerifier;
this.passcodeVerifier = passcodeVerifier;
this.fingerprintVerifier = fingerprintVerifier;
    }

    // Every operation is routed through this switch by its operation number.
    private Object perform(int op, Object... args) {
int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
boolean b = true;
Object result;
switch (branch) {
    case 1:
        result = this.biometricVerifier;
        break;
    case 2:
        result = this.passcodeVerifier;
        break;
    case 3:
        result = this.fingerprintVerifier;
        break;
    case 4:
        result = this.passwordVerifier;
        break;
    case 5:
        result = this.pinVerifier;
        break;
    case 547: {
        final Object obj = args[0];
        if (obj != this) {
            if (obj instanceof UserVerifiers) {
                final UserVerifiers userVerifierSet = (UserVerifiers)obj;
                if (!this.pinVerifier.equals(userVerifierSet.getPinVerifier()) || !this.passwordVerifier.equals(userVerifierSet.getPasswordVerifier()) || !this.biometricVerifier.equals(userVerifierSet.getBiometricVerifier()) || !this.passcodeVerifier.equals(userVerifierSet.getDevicePasscodeVerifier()) || !this.fingerprintVerifier.equals(userVerifierSet.getFingerprintVerifier())) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        result = b;
        break;
    }
    case 1168:
        result = ((((this.pinVerifier.hashCode() ^ 0xF4243) * 1000003 ^ this.passwordVerifier.hashCode()) * 1000003 ^ this.biometricVerifier.hashCode()) * 1000003 ^ this.passcodeVerifier.hashCode()) * 1000003 ^ this.fingerprintVerifier.hashCode();
        break;
    case 2190: {
        StringBuilder builder = new StringBuilder().append(SecurityChecks.decodeString("",
                (short) (SeedState.getKey() ^ 0xffffdb86))).append(this.pinVerifier).append(ProbeUtils.decodeString("",
                        (short) (RandomSource3.nextInt3() ^ 0x5dd7))).append(this.passwordVerifier).append(ZipScanner.decodeLabel("",
                                (short) (RandomSource2.nextInt2() ^ 0x4e27))).append(this.biometricVerifier).append(SecurityChecks2.decodeWithKey("",
                                        (short) (PcgRandom.getInt() ^ 0x3973))).append(this.passcodeVerifier);
        short key = (short) (SeedState.getKey() ^ 0xffff91da);
        short step = (short) (SeedState.getKey() ^ 0xffffe925);
        int[] codes = new int[26];
        CharCodeReader labelReader = new CharCodeReader("");
        int i = 0;
        while (labelReader.hasNext()) {
            int chCode = labelReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(chCode);
            codes[i] = kind.mapValue((i * step ^ key) + kind.valueOffset(chCode));
            i++;
        }
        result = builder.append(new String(codes, 0, i)).append(this.fingerprintVerifier).append(ReflectiveLoader2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7b00), (short) (RandomSource3.nextInt3() ^ 0x3546))).toString();
        break;
    }
    default:
        return null;
}
return result;
    }

    @Override
    public BiometricUserVerifier getBiometricVerifier() {
return (BiometricUserVerifier) perform(50021);
    }

    @Override
    public PinUserVerifier getPinVerifier() {
return (PinUserVerifier) perform(245103);
    }

    @Override
    public PasswordUserVerifier getPasswordVerifier() {
return (PasswordUserVerifier) perform(65030);
    }

    @Override
    public DevicePasscodeUserVerifier getDevicePasscodeVerifier() {
return (DevicePasscodeUserVerifier) perform(195080);
    }

    @Override
    public FingerprintUserVerifier getFingerprintVerifier() {
return (FingerprintUserVerifier) perform(160067);
    }

    @Override
    public int hashCode() {
return (Integer) perform(11172);
    }

    @Override
    public String toString() {
return (String) perform(4691);
    }

    @Override
    public boolean equals(final Object obj) {
return (Boolean) perform(30559, obj);
    }

    @Override
    public Object dispatch(int op, Object... args) {
return perform(op, args);
    }
}
