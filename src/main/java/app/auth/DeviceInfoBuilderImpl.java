/*
 * Gathers a device name, a set of id/username pairs, a device id and an optional key id, and
 * builds an AutoValue_AutoValueDeviceRecord from them. Each public method passes a constant code
 * to invoke, which reduces it modulo a runtime value from MersenneTwister.nextInt() and switches
 * on the remainder. Unmatched remainders go to the parent's dispatch. The setter cases store their
 * argument and return the builder for chaining; three of them reject null with
 * NullPointerException. The build case throws IllegalStateException naming every required field
 * that is still null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;

import java.util.Set;

class DeviceInfoBuilderImpl
extends DeviceInformationBuilder {
    /**
     * idUsernamePairs, deviceName and deviceId are required at build time; only keyId may remain
     * null.
     */
    private Set<DeviceInformation.IdUsernamePair> idUsernamePairs;
    private String deviceName;
    private String deviceId;
    private String keyId;

    DeviceInfoBuilderImpl() {
    }

    // Maps the operation code through the runtime key and runs the matching member.
    private Object invoke(int code, Object... args) {
        int op = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 2: {
                // All three required fields are checked together, so the message can name each
                // missing field instead of stopping at the first.
                if (deviceName == null || idUsernamePairs == null || deviceId == null) {
                    // Fragments are appended in a fixed order: name, then pairs, then id. The
                    // common prefix is placed in front at the end.
                    StringBuilder missing = new StringBuilder();
                    if (deviceName == null) {
                        short key = (short) (RandomSource.nextInt() ^ 0xffff9ce8);
                        int[] chars = new int[5];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // The operand is the table entry XORed with (key + count), because +
                            // binds tighter than ^.
                            chars[count] = codec.encode(codec.decode(c)
                                    - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ key + count));
                            count++;
                        }
                        missing.append(new String(chars, 0, count));
                    }
                    if (idUsernamePairs == null) {
                        short key = (short) (RandomSource2.nextInt2() ^ 0x6746);
                        int[] chars = new int[16];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // The shift at index i is key XOR i, so at index 0 it is key itself.
                            chars[count] = codec.encode(codec.decode(c) - (key ^ count));
                            count++;
                        }
                        missing.append(new String(chars, 0, count));
                    }
                    if (deviceId == null) {
                        missing.append(MessageDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x1bc3)));
                    }
                    // The prefix is concatenated before the collected fragments, so the message
                    // reads prefix followed by the missing field names.
                    String message = LabelDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x311e)) + missing;
                    throw new IllegalStateException(message);
                }
                // keyId is passed to the record even when it is null.
                return new AutoValue_AutoValueDeviceRecord(deviceName, idUsernamePairs, deviceId, keyId);
            }
            case 3: {
                String id = (String) args[0];
                // A null id is rejected before assignment, so any earlier deviceId is kept.
                if (id == null) {
                    short first = (short) (PcgRandom.getInt() ^ 0x2a6e);
                    short second = (short) (PcgRandom.getInt() ^ 0x2cd6);
                    int[] chars = new int[13];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        chars[count] = codec.encode(codec.decode(c) - (first + count) - second);
                        count++;
                    }
                    String message = new String(chars, 0, count);
                    throw new NullPointerException(message);
                }
                deviceId = id;
                return this;
            }
            case 5: {
                Set set = (Set) args[0];
                if (set == null) {
                    String message = CharDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x3bf4));
                    throw new NullPointerException(message);
                }
                idUsernamePairs = set;
                return this;
            }
            case 6: {
                // There is no null check here because keyId is optional, so passing null resets
                // it.
                keyId = (String) args[0];
                return this;
            }
            case 7: {
                String name = (String) args[0];
                if (name == null) {
                    String message = TextDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x6fc8),
                            (short) (RandomSource3.nextInt3() ^ 0x534e));
                    throw new NullPointerException(message);
                }
                deviceName = name;
                return this;
            }
            // This remainder delegates to the inherited setUsername, with the first argument cast
            // to String.
            case 1459: {
                return setUsername((String) args[0]);
            }
            default: {
                // The parent receives the reduced op, not the original code.
                return super.dispatch(op, args);
            }
        }
    }

    @Override
    public DeviceInformation.Builder name(String deviceName) {
        // This method returns the interface type DeviceInformation.Builder, while the other
        // setters return DeviceInformationBuilder.
        return (DeviceInformation.Builder) invoke(164024, deviceName);
    }

    @Override
    public DeviceInformationBuilder setDeviceName(String username) {
        return (DeviceInformationBuilder) invoke(240103, username);
    }

    @Override
    public DeviceInformationBuilder setDeviceId(String deviceId) {
        return (DeviceInformationBuilder) invoke(80035, deviceId);
    }

    @Override
    public DeviceInformationBuilder setIdUsernamePairs(Set<DeviceInformation.IdUsernamePair> idUsernamePairs) {
        return (DeviceInformationBuilder) invoke(232598, idUsernamePairs);
    }

    @Override
    public DeviceInformationBuilder setFcmRegistrationToken(String keyId) {
        return (DeviceInformationBuilder) invoke(95044, keyId);
    }

    @Override
    public DeviceInformationModel buildDeviceInfo() {
        // The build case takes no arguments and depends on the fields set by the earlier calls.
        return (DeviceInformationModel) invoke(187577);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Routes codes arriving through the parent type into this class's invoke first.
        return invoke(code, args);
    }
}
