/*
 * Maps the DeviceInformation.Builder interface onto abstract setters that subclasses implement,
 * and checks the result when it is built. build goes through buildDefaultInfo, which calls the
 * subclass's buildDeviceInfo and throws IllegalArgumentException if the name is empty or the
 * device id is the empty string. Otherwise the built model is returned unchanged. setUsername and
 * setAlias are further aliases for the device-name and token setters.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;

import java.util.Set;

public abstract class DeviceInformationBuilder implements DeviceInformation.Builder {

    public abstract DeviceInformationBuilder setDeviceId(String deviceId);

    public abstract DeviceInformationBuilder setDeviceName(String deviceName);

    public abstract DeviceInformationBuilder setFcmRegistrationToken(String fcmRegistrationToken);

    public abstract DeviceInformationBuilder setIdUsernamePairs(
            Set<DeviceInformation.IdUsernamePair> idUsernamePairs);

    @Override
    public DeviceInformation.Builder name(String deviceName) {
        // The interface methods forward to the abstract setters, so the object they return is a
        // DeviceInformationBuilder.
        return setDeviceName(deviceName);
    }

    @Override
    public DeviceInformation.Builder fcmRegistrationToken(String fcmRegistrationToken) {
        return withFcmRegistrationToken(fcmRegistrationToken);
    }

    public DeviceInformationBuilder withFcmRegistrationToken(String fcmRegistrationToken) {
        return setFcmRegistrationToken(fcmRegistrationToken);
    }

    @Override
    public DeviceInformation build() {
        return buildDefaultInfo();
    }

    public abstract DeviceInformationModel buildDeviceInfo();

    // builds the model and rejects it if required values are empty
    public DeviceInformationModel buildDefaultInfo() {
        final DeviceInformationModel device = buildDeviceInfo();
        // name() is called directly, so a null name fails with NullPointerException from isEmpty
        // rather than with the argument error.
        if (device.name().isEmpty()) {
            short seed = (short) (SeedProvider.nextSeed() ^ 0xffffa857);
            // Error messages are rebuilt from code points when the exception is thrown; the array
            // sizes, 20 and 36, cap their lengths.
            int[] chars = new int[20];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                chars[length] = codec.charFor(codec.valueOf(code) - (seed + seed + seed + length));
                length++;
            }
            throw new IllegalArgumentException(new String(chars, 0, length));
        }
        // The id check uses "".equals, so a null id passes and only an empty id is rejected.
        if ("".equals(device.deviceId())) {
            short seed = (short) (RandomSource.nextInt() ^ 0x174d);
            int[] chars = new int[36];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.valueOf(code);
                chars[length] = codec.charFor((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ seed + seed + length) + value);
                length++;
            }
            throw new IllegalArgumentException(new String(chars, 0, length));
        }
        return device;
    }

    public DeviceInformationBuilder setUsername(String username) {
        return setDeviceName(username);
    }
    public DeviceInformationBuilder setAlias(String alias) {
        return setFcmRegistrationToken(alias);
    }
    /**
     * Returns null for every op and argument list.
     */
    public Object dispatch(int op, Object... args) {
        return null;
    }
}
