package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;

public class DevicePasscodeVerifierImpl implements DevicePasscodeUserVerifier {
    private Object dispatch(int opcode, Object... args) {
        int i = opcode % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        if (i == 1683) {
            throw new IllegalStateException(SecurityChecks2.decodeString("", (short) (SeedState.getKey() ^ 0x18f2), (short) (SeedState.getKey() ^ 21725)));
        }
        if (i != 2279) {
            return null;
        }
        DevicePasscodeUserVerificationContext context = (DevicePasscodeUserVerificationContext) args[0];
        DevicePasscodeUserVerificationHandler handler = (DevicePasscodeUserVerificationHandler) args[1];
        throw new IllegalStateException(ReflectionHelper.decodeString("", (short) (SeedState.getKey() ^ 32735)));
    }

    @Override // ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier
    public void verifyDevicePasscode(DevicePasscodeUserVerificationContext devicePasscodeUserVerificationRequest, DevicePasscodeUserVerificationHandler devicePasscodeUserVerificationHandler) {
        dispatch(167345, devicePasscodeUserVerificationRequest, devicePasscodeUserVerificationHandler);
    }

    @Override // ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier
    public void onValidCredentialsProvided() {
        dispatch(246781, new Object[0]);
    }

    public Object dispatchAlt(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
