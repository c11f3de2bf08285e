/*
 * Collects the settings for an authentication and registration client through chained setters and
 * turns them into a RegistrationConfig once every required value is present. The URI, path and
 * PackageInfo setters reject null at once with a NullPointerException. Each of the four numeric
 * settings and the debug lock-screen switch sets one bit in configFlags, so a legitimate zero or
 * false can be told apart from a setting that was never supplied. createSettings reads all of this
 * state: it builds the config when every bit and every required reference is present, and
 * otherwise lists each missing item in an IllegalStateException. The device name is optional and
 * is passed through as set, null included.
 */
package app.auth;

import android.content.pm.PackageInfo;

import java.net.URI;

/**
 * Every setter returns this, so calls chain. Calling a setter again overwrites the earlier value,
 * and nothing is ever cleared, so a builder can be reused after a failed createSettings.
 */
final class ConfigurationBuilderImpl extends ConfigurationBuilder {

    private URI baseUrl;
    private String registrationRequestPath;
    private String registrationResponsePath;
    private String authenticationRequestPath;
    private String authenticationResponsePath;
    private PackageInfo packageInfo;
    private String deregistrationRequestPath;
    private String deviceResourcePath;
    private String dispatchTargetResourcePath;
    private long authenticationRetryIntervalSeconds;
    private long userInteractionTimeoutSeconds;
    private int authenticationMaxRetries;
    private long networkTimeoutSeconds;
    private boolean enforceLockScreenCheckInDebugFlavor;
    /**
     * Not checked by createSettings, so it may still be null when passed to RegistrationConfig.
     */
    private String deviceName;
    // Bits 1, 2, 4, 8 and 16 record which of the primitive settings have been set
    private byte configFlags;

    @Override
    public ConfigurationBuilder withBaseUrl(URI baseUrl) {
        // The exception message is built before throwing, so a null argument never reaches the
        // field.
        if (baseUrl == null) {
            // The cast keeps only the low 16 bits of the XOR result, so the key always lies in the
            // short range.
            short key = (short) (KeySeed.value() ^ 0xffff85bf);
            // The array must hold at least as many entries as the reader yields code points,
            // because index writes into it without a bound check.
            int[] codePoints = new int[12];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is mapped to a value by the CharCodec chosen for it. The value
                // is shifted, and the codec maps it back. Because + binds tighter than ^, the
                // shift is keys[i] ^ (key + index). The table entry is picked cyclically: with a
                // table of length 5, index 13 uses keys[3].
                codePoints[index] = codec.fromValue(codec.toValue(codePoint)
                        - (CipherTable.keys[index % CipherTable.keys.length] ^ key + index));
                index++;
            }
            // Only the first index entries are used, so unused array slots never appear in the
            // message.
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.baseUrl = baseUrl;
        return this;
    }

    @Override
    public ConfigurationBuilder withRegistrationPath(String registrationRequestPath) {
        if (registrationRequestPath == null) {
            short key = (short) (KeyShift.value() ^ 0x799c);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The subtracted shift is twice the key plus the position, with no table lookup.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.registrationRequestPath = registrationRequestPath;
        return this;
    }

    @Override
    public ConfigurationBuilder withRegistrationResponsePath(String registrationResponsePath) {
        if (registrationResponsePath == null) {
            short key = (short) (KeySeed.value() ^ 0xfffff6b4);
            // A second derived value, factor, scales the position in the shift below.
            short factor = (short) (KeySeed.value() ^ 0xffffa0b1);
            int[] codePoints = new int[29];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // This parses as keys[i] ^ ((index * factor) + key), so each position gets a
                // different shift even when the table entry repeats.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint)
                        - (CipherTable.keys[index % CipherTable.keys.length] ^ index * factor + key));
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.registrationResponsePath = registrationResponsePath;
        return this;
    }

    @Override
    public ConfigurationBuilder withRequestPath(String authenticationRequestPath) {
        if (authenticationRequestPath == null) {
            // A single derived key is handed to StringDecoder instead of using an inline loop.
            throw new NullPointerException(StringDecoder.decodeWithKey("",
                    (short) (KeySalt.value() ^ 0x1aed)));
        }
        this.authenticationRequestPath = authenticationRequestPath;
        return this;
    }

    @Override
    public ConfigurationBuilder withResponsePath(String authenticationResponsePath) {
        if (authenticationResponsePath == null) {
            short key = (short) (KeySeed.value() ^ 0xffffc718);
            int[] codePoints = new int[31];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Here the mixed value keys[i] ^ (2 * key + index) is added to the code point's
                // value instead of subtracted.
                codePoints[index] = codec.fromValue((CipherTable.keys[index % CipherTable.keys.length]
                        ^ key + key + index) + value);
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.authenticationResponsePath = authenticationResponsePath;
        return this;
    }

    @Override
    public ConfigurationBuilder withDeregistrationPath(String deregistrationRequestPath) {
        if (deregistrationRequestPath == null) {
            throw new NullPointerException(TextDecoder.decodeWithKey("",
                    (short) (KeySeed.value() ^ 0xffff80d3)));
        }
        this.deregistrationRequestPath = deregistrationRequestPath;
        return this;
    }

    @Override
    public ConfigurationBuilder withPath(String deviceResourcePath) {
        if (deviceResourcePath == null) {
            short key = (short) (KeyBase.value() ^ 0xffff9334);
            int[] codePoints = new int[30];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The shift is key ^ index, subtracted without a table lookup.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.deviceResourcePath = deviceResourcePath;
        return this;
    }

    @Override
    public ConfigurationBuilder withDispatchPath(String dispatchTargetResourcePath) {
        if (dispatchTargetResourcePath == null) {
            short key = (short) (KeyMask.value() ^ 0x4745);
            int[] codePoints = new int[23];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Same form as the response-path setter: keys[i] ^ (2 * key + index), added to the
                // value.
                codePoints[index] = codec.fromValue((CipherTable.keys[index % CipherTable.keys.length]
                        ^ key + key + index) + value);
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.dispatchTargetResourcePath = dispatchTargetResourcePath;
        return this;
    }

    @Override
    public ConfigurationBuilder withRetryInterval(long authenticationRetryIntervalSeconds) {
        // Any long is accepted, including zero and negatives. Bit 1 marks the setting as supplied,
        // so withRetryInterval(0) still satisfies createSettings.
        this.authenticationRetryIntervalSeconds = authenticationRetryIntervalSeconds;
        this.configFlags |= 1;
        return this;
    }

    @Override
    public ConfigurationBuilder withTimeout(long authenticationTimeoutSeconds) {
        // The argument is stored in userInteractionTimeoutSeconds, and bit 2 records that it was
        // supplied.
        this.userInteractionTimeoutSeconds = authenticationTimeoutSeconds;
        this.configFlags |= 2;
        return this;
    }

    @Override
    public ConfigurationBuilder withCount(int authenticationMaxRetries) {
        // Bit 4 records that the retry count was supplied, whatever its value.
        this.authenticationMaxRetries = authenticationMaxRetries;
        this.configFlags |= 4;
        return this;
    }

    @Override
    public ConfigurationBuilder withNetworkTimeout(long networkTimeoutSeconds) {
        // Bit 8 records that the network timeout was supplied.
        this.networkTimeoutSeconds = networkTimeoutSeconds;
        this.configFlags |= 8;
        return this;
    }

    @Override
    public ConfigurationBuilder withPackageInfo(PackageInfo packageInfo) {
        if (packageInfo == null) {
            // The message comes from MessageDecoder with two keys derived from the same KeyBase
            // value.
            throw new NullPointerException(MessageDecoder.decodeWithKeys("",
                    (short) (KeyBase.value() ^ 0xfffffd90),
                    (short) (KeyBase.value() ^ 0xfffffadf)));
        }
        this.packageInfo = packageInfo;
        return this;
    }

    @Override
    public ConfigurationBuilder enforceLockScreenCheckInDebugFlavor(boolean enforceLockScreenCheckInDebugFlavor) {
        this.enforceLockScreenCheckInDebugFlavor = enforceLockScreenCheckInDebugFlavor;
        // Passing false still sets bit 16, because only being called, not the value, is tracked.
        this.configFlags |= 16;
        return this;
    }

    @Override
    ConfigurationBuilder withHost(String deviceName) {
        // No null check and no flag bit, since createSettings does not require this value.
        this.deviceName = deviceName;
        return this;
    }

    @Override
    AbstractConfiguration createSettings() {
        // 31 is 1 + 2 + 4 + 8 + 16, so all five flag-setting methods must have run at least once.
        // The setters reject null, so a null reference here only means that setter was never
        // called. The constructor arguments are positional: dispatchTargetResourcePath comes after
        // the lock-screen switch, and deviceName comes last, so any reordering must match
        // RegistrationConfig.
        if (this.configFlags == 31 && this.packageInfo != null && this.baseUrl != null && this.registrationRequestPath != null && this.registrationResponsePath != null && this.authenticationRequestPath != null && this.authenticationResponsePath != null && this.deregistrationRequestPath != null && this.deviceResourcePath != null && this.dispatchTargetResourcePath != null) {
            return new RegistrationConfig(this.packageInfo, this.baseUrl, this.registrationRequestPath, this.registrationResponsePath, this.authenticationRequestPath, this.authenticationResponsePath, this.deregistrationRequestPath, this.deviceResourcePath, this.authenticationRetryIntervalSeconds, this.userInteractionTimeoutSeconds, this.authenticationMaxRetries, this.networkTimeoutSeconds, this.enforceLockScreenCheckInDebugFlavor, this.dispatchTargetResourcePath, this.deviceName);
        }
        // Reached only when something is missing. Each missing item appends one fragment in a
        // fixed order, and no separator is added between fragments here.
        StringBuilder missingConfigurations = new StringBuilder();
        if (this.packageInfo == null) {
            // Each fragment comes from a separate decoder or inline loop with its own derived key,
            // so the fragments are independent of one another.
            missingConfigurations.append(TextDecoder.decodeWithKey("",
                    (short) (KeyMask.value() ^ 0x7558)));
        }
        if (this.baseUrl == null) {
            missingConfigurations.append(MessageDecoder.decodeWithKeys("",
                    (short) (KeyShift.value() ^ 0x5ad),
                    (short) (KeyShift.value() ^ 0x33d0)));
        }
        if (this.registrationRequestPath == null) {
            short key = (short) (KeySeed.value() ^ 0xffffc583);
            int[] codePoints = new int[24];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Twice the key plus the position is subtracted from each value, as in
                // withRegistrationPath but with a different constant.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                index++;
            }
            missingConfigurations.append(new String(codePoints, 0, index));
        }
        if (this.registrationResponsePath == null) {
            missingConfigurations.append(LabelDecoder.decodeWithKeys("",
                    (short) (KeyOffset.value() ^ 0xffff808b),
                    (short) (KeyOffset.value() ^ 0xffff9192)));
        }
        if (this.authenticationRequestPath == null) {
            missingConfigurations.append(NameDecoder.decodeWithKeys("",
                    (short) (KeySalt.value() ^ 0x7c9),
                    (short) (KeySalt.value() ^ 0x3d96)));
        }
        if (this.authenticationResponsePath == null) {
            missingConfigurations.append(CharDecoder.decodeWithKeys("",
                    (short) (KeySeed.value() ^ 0xffffcdf3),
                    (short) (KeySeed.value() ^ 0xffff8f2e)));
        }
        if (this.deregistrationRequestPath == null) {
            short key = (short) (KeyNonce.value() ^ 0x6cf5);
            int[] codePoints = new int[27];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here twice the key plus the position is added to the value rather than
                // subtracted.
                codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                index++;
            }
            missingConfigurations.append(new String(codePoints, 0, index));
        }
        if (this.deviceResourcePath == null) {
            short key = (short) (KeyMask.value() ^ 0x264f);
            short offset = (short) (KeyMask.value() ^ 0x478a);
            int[] codePoints = new int[26];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each value is reduced by key + index and then raised by a second derived offset.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
                index++;
            }
            missingConfigurations.append(new String(codePoints, 0, index));
        }
        // The five flag bits are tested one at a time, so several unset numeric settings produce
        // several fragments.
        if ((this.configFlags & 1) == 0) {
            missingConfigurations.append(TextCipher.decodeWithKey("",
                    (short) (KeyBase.value() ^ 0xffff9568)));
        }
        if ((this.configFlags & 2) == 0) {
            missingConfigurations.append(MessageDecoder.decodeWithKey("",
                    (short) (KeySeed.value() ^ 0xffffb87d)));
        }
        if ((this.configFlags & 4) == 0) {
            short key = (short) (KeySeed.value() ^ 0xffff8319);
            int[] codePoints = new int[25];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The position-dependent shift key ^ index is added to the value.
                codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
                index++;
            }
            missingConfigurations.append(new String(codePoints, 0, index));
        }
        if ((this.configFlags & 8) == 0) {
            short key = (short) (KeyShift.value() ^ 0x4a23);
            int[] codePoints = new int[32];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // key + index is subtracted, so consecutive positions differ by one in their
                // shift.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                index++;
            }
            missingConfigurations.append(new String(codePoints, 0, index));
        }
        if ((this.configFlags & 16) == 0) {
            // Fragment for the lock-screen switch, which is missing only if neither
            // enforceLockScreenCheckInDebugFlavor nor withBooleanValue ran.
            missingConfigurations.append(StringCipher.decodeWithKeys("",
                    (short) (KeySalt.value() ^ 0x1269),
                    (short) (KeySalt.value() ^ 0x88b)));
        }
        // The dispatch path is checked last, after the flag bits, so its fragment ends the list.
        if (this.dispatchTargetResourcePath == null) {
            short key = (short) (KeyMask.value() ^ 0x3d3b);
            short factor = (short) (KeyMask.value() ^ 0x3f97);
            int[] codePoints = new int[19];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                codePoints[index] = codec.fromValue((CipherTable.keys[index % CipherTable.keys.length]
                        ^ key + key + index * factor) + value);
                index++;
            }
            missingConfigurations.append(new String(codePoints, 0, index));
        }
        // The message is a decoded prefix followed by the concatenated fragments. String
        // concatenation calls toString on the StringBuilder. The method always throws on this path
        // and never returns a partial config.
        throw new IllegalStateException(TextCipher.decodeWithKeys("",
                (short) (KeyNonce.value() ^ 0x11d2),
                (short) (KeyNonce.value() ^ 0x3ca4)) + missingConfigurations);
    }

    /**
     * Delegates to enforceLockScreenCheckInDebugFlavor, so it also sets bit 16 and returns the
     * same builder.
     */
    public ConfigurationBuilder withBooleanValue(boolean p0) {
        return enforceLockScreenCheckInDebugFlavor(p0);
    }
}
