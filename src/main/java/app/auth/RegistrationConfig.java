/*
 * Immutable value object for registration and authentication settings: endpoint paths, timeouts,
 * retry limits, a lock-screen flag and package info, all set once by the constructor. Each
 * accessor, equals, hashCode and toString passes a numeric code to invoke. invoke reduces that
 * code modulo a value from MersenneTwister.nextInt() and returns the field or computation under
 * the matching case. Indices matching no case go to the superclass invoke. hashCode mixes the same
 * fifteen fields that equals compares.
 */
package app.auth;

import android.content.pm.PackageInfo;

import java.net.URI;

final class RegistrationConfig extends AbstractConfiguration {
    private final URI baseUrl;
    private final String registrationRequestPath;
    private final String registrationResponsePath;
    private final String authenticationRequestPath;
    private final String authenticationResponsePath;
    private final String dispatchTargetResourcePath;
    private final String deregistrationRequestPath;
    /**
     * In hashCode, long values like this one are folded to int by xoring their high and low
     * halves.
     */
    private final long networkTimeoutInSeconds;
    private final long authenticationRetryIntervalInSeconds;
    private final int authenticationMaxRetries;
    private final long userInteractionTimeoutInSeconds;
    /**
     * Enters the hash as 1231 or 1237 rather than as 0 or 1.
     */
    private final boolean enforceLockScreenCheckInDebugFlavor;
    private final String deviceResourcePath;
    /**
     * The only field that hashCode and equals null-check. It is also the value returned by the
     * case labelled getFacetIdValue.
     */
    private final String sessionPath;
    private final PackageInfo packageInfo;

    /**
     * Stores the arguments as given, with no null or range checks. hashCode and equals later
     * dereference every object field except sessionPath, so those fields must be non-null.
     */
    RegistrationConfig(PackageInfo packageInfo, URI baseUrl, String registrationRequestPath, String registrationResponsePath, String authenticationRequestPath, String authenticationResponsePath, String dispatchTargetResourcePath, String deregistrationRequestPath, long networkTimeoutInSeconds, long authenticationRetryIntervalInSeconds, int authenticationMaxRetries, long userInteractionTimeoutInSeconds, boolean enforceLockScreenCheckInDebugFlavor, String deviceResourcePath, String sessionPath) {
        this.packageInfo = packageInfo;
        this.baseUrl = baseUrl;
        this.registrationRequestPath = registrationRequestPath;
        this.registrationResponsePath = registrationResponsePath;
        this.authenticationRequestPath = authenticationRequestPath;
        this.authenticationResponsePath = authenticationResponsePath;
        this.dispatchTargetResourcePath = dispatchTargetResourcePath;
        this.deregistrationRequestPath = deregistrationRequestPath;
        this.networkTimeoutInSeconds = networkTimeoutInSeconds;
        this.authenticationRetryIntervalInSeconds = authenticationRetryIntervalInSeconds;
        this.authenticationMaxRetries = authenticationMaxRetries;
        this.userInteractionTimeoutInSeconds = userInteractionTimeoutInSeconds;
        this.enforceLockScreenCheckInDebugFlavor = enforceLockScreenCheckInDebugFlavor;
        this.deviceResourcePath = deviceResourcePath;
        this.sessionPath = sessionPath;
    }

    @Override
    public long networkTimeoutInSeconds() {
        // The cast unboxes the Long that invoke returns; if invoke yields null, the cast throws
        // NullPointerException.
        return (long) invoke(41484);
    }

    @Override
    public PackageInfo packageInfo() {
        return (PackageInfo) invoke(94234);
    }

    @Override
    public URI baseUrl() {
        return (URI) invoke(132775);
    }

    @Override
    public String registrationRequestPath() {
        return (String) invoke(99435);
    }

    @Override
    public String registrationResponsePath() {
        return (String) invoke(59422);
    }

    @Override
    public String authenticationRequestPath() {
        return (String) invoke(37708);
    }

    @Override
    public String authenticationResponsePath() {
        return (String) invoke(196);
    }

    @Override
    public String dispatchTargetResourcePath() {
        return (String) invoke(88029);
    }

    @Override
    public String deregistrationRequestPath() {
        return (String) invoke(92983);
    }

    @Override
    @Deprecated(since = "3.2.0")
    public long authenticationRetryIntervalInSeconds() {
        // Although deprecated, this value is still stored and still takes part in equals and
        // hashCode.
        return (long) invoke(240293);
    }

    @Override
    @Deprecated(since = "3.2.0")
    public int authenticationMaxRetries() {
        return (int) invoke(62712);
    }

    @Override
    public long userInteractionTimeoutInSeconds() {
        return (long) invoke(9752);
    }

    @Override
    public boolean enforceLockScreenCheckInDebugFlavor() {
        return (boolean) invoke(35551);
    }

    @Override
    String getFacetIdValue() {
        // Resolves to the sessionPath field, not to a separately stored facet value.
        return (String) invoke(182574);
    }

    @Override
    public String deviceResourcePath() {
        return (String) invoke(105523);
    }

    @Override
    public boolean equals(Object o) {
        // Passes o as args[0], which is where the equals case reads it.
        return (boolean) invoke(158110, o);
    }

    @Override
    public int hashCode() {
        return (int) invoke(123717);
    }

    @Override
    public String toString() {
        return (String) invoke(109733);
    }

    @Override
    public Object invoke(int method, Object... args) {
        // The reduced index, not the raw code, is what reaches super.invoke, so the superclass
        // switches on the same reduced value.
        int index = method % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (index) {

            //packageInfo()
            case 1697:
                // Accessor cases return the field directly; primitive fields come back boxed, and
                // the calling accessor's cast unboxes them.
                return packageInfo;
            //baseUrl()
            case 222:
                return baseUrl;
            //registrationRequestPath()
            case 1896:
                return registrationRequestPath;
            //registrationResponsePath()
            case 1899:
                return registrationResponsePath;
            //authenticationRequestPath()
            case 193:
                return authenticationRequestPath;
            //authenticationResponsePath()
            case 196:
                return authenticationResponsePath;
            //dispatchTargetResourcePath()
            case 494:
                return dispatchTargetResourcePath;
            //deregistrationRequestPath()
            case 446:
                return deregistrationRequestPath;
            //networkTimeoutInSeconds()
            case 1468:
                return networkTimeoutInSeconds;
            //authenticationRetryIntervalInSeconds()
            case 197:
                return authenticationRetryIntervalInSeconds;
            //authenticationMaxRetries()
            case 187:
                return authenticationMaxRetries;
            //userInteractionTimeoutInSeconds()
            case 2249:
                return userInteractionTimeoutInSeconds;
            //enforceLockScreenCheckInDebugFlavor()
            case 537:
                return enforceLockScreenCheckInDebugFlavor;
            //getFacetIdValue()
            case 1:
                // The field returned here is sessionPath. equals likewise compares sessionPath
                // against the other object's getFacetIdValue().
                return sessionPath;
            //deviceResourcePath()
            case 481:
                return deviceResourcePath;

            //hashCode()
            case 1168: {

                // Multiply-and-xor hash: start at 1000003 and xor in the first field. For each
                // later field, multiply by 1000003, letting int overflow wrap, then xor in that
                // field's hash.
                int baseFactor = 1000003;
                int result = 1000003;
                result = result ^ packageInfo.hashCode();
                result = result * baseFactor ^ baseUrl.hashCode();
                result = result * baseFactor ^ registrationRequestPath.hashCode();
                result = result * baseFactor ^ registrationResponsePath.hashCode();
                result = result * baseFactor ^ authenticationRequestPath.hashCode();
                result = result * baseFactor ^ authenticationResponsePath.hashCode();
                result = result * baseFactor ^ dispatchTargetResourcePath.hashCode();
                result = result * baseFactor ^ deregistrationRequestPath.hashCode();
                // Folds the long to an int. For example, 30 gives 30, while 4294967297 (2^32+1)
                // gives (2^32+1) ^ 1 = 2^32, whose low 32 bits are 0.
                result = result * baseFactor ^ (int) (networkTimeoutInSeconds ^ (networkTimeoutInSeconds >>> 32));
                result = result * baseFactor ^ (int) (authenticationRetryIntervalInSeconds ^ (authenticationRetryIntervalInSeconds >>> 32));
                result = result * baseFactor ^ authenticationMaxRetries;
                result = result * baseFactor ^ (int) (userInteractionTimeoutInSeconds ^ (userInteractionTimeoutInSeconds >>> 32));
                // Same constants that Boolean.hashCode uses: 1231 for true and 1237 for false.
                result = result * baseFactor ^ (enforceLockScreenCheckInDebugFlavor ? 1231 : 1237);
                result = result * baseFactor ^ deviceResourcePath.hashCode();
                // Only sessionPath is null-checked; a null in any field hashed above throws
                // NullPointerException during this computation.
                result = result * baseFactor ^ (sessionPath == null ? 0 : sessionPath.hashCode());

                return result;
            }
            //equals(Object o)
            case 547: {
                Object o = args[0];

                boolean result = true;

                // Identity shortcut that skips all field comparisons.
                if (o == this) {
                    result = true;
                } else {
                    // Accepts any AbstractConfiguration, not only this class, and reads the other
                    // side through its accessors. A null o fails instanceof and yields false.
                    if (o instanceof AbstractConfiguration) {
                        AbstractConfiguration abstractConfiguration = (AbstractConfiguration) o;

                        // Object fields are compared with equals and primitives with ==, and the
                        // && chain stops at the first mismatch. sessionPath matches null only when
                        // the other's getFacetIdValue() is also null.
                        if (packageInfo.equals(abstractConfiguration.packageInfo()) && baseUrl.equals(abstractConfiguration.baseUrl()) && registrationRequestPath.equals(abstractConfiguration.registrationRequestPath()) && registrationResponsePath.equals(abstractConfiguration.registrationResponsePath()) && authenticationRequestPath.equals(abstractConfiguration.authenticationRequestPath()) && authenticationResponsePath.equals(abstractConfiguration.authenticationResponsePath()) && dispatchTargetResourcePath.equals(abstractConfiguration.dispatchTargetResourcePath()) && deregistrationRequestPath.equals(abstractConfiguration.deregistrationRequestPath()) && networkTimeoutInSeconds == abstractConfiguration.networkTimeoutInSeconds() && authenticationRetryIntervalInSeconds == abstractConfiguration.authenticationRetryIntervalInSeconds() && authenticationMaxRetries == abstractConfiguration.authenticationMaxRetries() && userInteractionTimeoutInSeconds == abstractConfiguration.userInteractionTimeoutInSeconds() && enforceLockScreenCheckInDebugFlavor == abstractConfiguration.enforceLockScreenCheckInDebugFlavor() && deviceResourcePath.equals(abstractConfiguration.deviceResourcePath()) && (sessionPath == null ? abstractConfiguration.getFacetIdValue() == null : sessionPath.equals(abstractConfiguration.getFacetIdValue()))) {
                            result = true;
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }

                return result;
            }
            //toString()
            case 2190:

                // Alternates decoded labels and field values. StringBuilder.append writes a null
                // field, such as sessionPath, as the text null.
                StringBuilder sb = new StringBuilder();

                sb.append(AlphaDecoder.decode("", (short) (AlphaSeed.value() ^ 0x396e))).append(packageInfo)
                        .append(BetaDecoder.decodeWithKeys("", (short) (BetaSeed.value() ^ 0x4576),
                                (short) (BetaSeed.value() ^ 0x34d9))).append(baseUrl);

                {
                    // Each such block decodes one label. CharCodeReader walks the coded source,
                    // and SymbolKind.forCode classifies each code. mapValue turns the code's
                    // offset, shifted by a key and by the position count, into an output code
                    // point stored in codes.
                    short key = (short) (MersenneTwister.nextInt() ^ 0xffffd624);
                    // The array size caps this label's length; a longer source would throw
                    // ArrayIndexOutOfBoundsException at codes[count].
                    int[] codes = new int[26];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[count] = kind.mapValue(key + count + kind.valueOffset(code));
                        count++;
                    }
                    // Only the first count entries are turned into text, so unused array slots add
                    // nothing.
                    sb.append(new String(codes, 0, count));
                }

                sb.append(registrationRequestPath);

                {
                    short key = (short) (GammaSeed.value() ^ 0x6c6e);
                    int[] codes = new int[27];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        // Same scheme, but the shift is three times the key plus the position.
                        codes[count] = kind.mapValue(key + key + key + count + kind.valueOffset(code));
                        count++;
                    }
                    sb.append(new String(codes, 0, count));
                }

                sb.append(registrationResponsePath);

                {
                    short key = (short) (DeltaSeed.value() ^ 0x70a);
                    int[] codes = new int[28];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        // Here the key is xored with the position before the offset is added.
                        codes[count] = kind.mapValue((key ^ count) + kind.valueOffset(code));
                        count++;
                    }
                    sb.append(new String(codes, 0, count));
                }

                sb.append(authenticationRequestPath);

                {
                    short key = (short) (DeltaSeed.value() ^ 0xbef);
                    int[] codes = new int[29];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        // The key-plus-position shift is subtracted from the offset rather than
                        // added.
                        codes[count] = kind.mapValue(kind.valueOffset(code) - (key + count));
                        count++;
                    }
                    sb.append(new String(codes, 0, count));
                }

                sb.append(authenticationResponsePath)
                        .append(GammaDecoder.decodeWithKeys("", (short) (DeltaSeed.value() ^ 0x6728),
                                (short) (DeltaSeed.value() ^ 0x5020)))
                        .append(dispatchTargetResourcePath)
                        .append(DeltaDecoder.decodeWithKeys("", (short) (GammaSeed.value() ^ 0xba8),
                                (short) (GammaSeed.value() ^ 0x3376)))
                        .append(deregistrationRequestPath)
                        .append(EpsilonDecoder.decodeWithKeys("", (short) (DeltaSeed.value() ^ 0x1031),
                                (short) (DeltaSeed.value() ^ 0x39b3)))
                        .append(networkTimeoutInSeconds);

                {
                    short key = (short) (BetaSeed.value() ^ 0x6203);
                    int[] codes = new int[39];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        // Java gives + precedence over ^, so the table entry is xored with key +
                        // count. count % KeyTable.KEY.length keeps the table index in range when
                        // the label is longer than the table.
                        codes[count] = kind.mapValue(kind.valueOffset(code) - (KeyTable.KEY[count % KeyTable.KEY.length] ^ key + count));
                        count++;
                    }
                    sb.append(new String(codes, 0, count));
                }

                sb.append(authenticationRetryIntervalInSeconds)
                        .append(ZetaDecoder.decode("", (short) (BetaSeed.value() ^ 0xf01)))
                        .append(authenticationMaxRetries);

                {
                    short key = (short) (EpsilonSeed.value() ^ 0xffffced4);
                    int[] codes = new int[34];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int offset = kind.valueOffset(code);
                        // Again + binds before ^, so the table entry is xored with 2*key + count,
                        // and the offset is added afterwards.
                        codes[count] = kind.mapValue((KeyTable.KEY[count % KeyTable.KEY.length] ^ key + key + count) + offset);
                        count++;
                    }
                    sb.append(new String(codes, 0, count));
                }

                sb.append(userInteractionTimeoutInSeconds)
                        .append(BetaDecoder.decode("", (short) (ZetaSeed.value() ^ 0x2572)))
                        .append(enforceLockScreenCheckInDebugFlavor);

                {
                    short first = (short) (DeltaSeed.value() ^ 0x34b5);
                    short second = (short) (DeltaSeed.value() ^ 0x69d6);
                    int[] codes = new int[21];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        // Uses two keys: the position is added to the first, then both are
                        // subtracted from the offset.
                        codes[count] = kind.mapValue(kind.valueOffset(code) - (first + count) - second);
                        count++;
                    }
                    sb.append(new String(codes, 0, count));
                }

                sb.append(deviceResourcePath)
                        .append(EtaDecoder.decode("", (short) (GammaSeed.value() ^ 0x41d8)))
                        .append(sessionPath);

                {
                    short base = (short) (EpsilonSeed.value() ^ 0xffffb132);
                    short step = (short) (EpsilonSeed.value() ^ 0xffff9330);
                    // Room for a single code point only.
                    int[] codes = new int[1];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[count] = kind.mapValue(kind.valueOffset(code)
                                - (KeyTable.KEY[count % KeyTable.KEY.length] ^ count * step + base));
                        count++;
                    }
                    sb.append(new String(codes, 0, count));
                }

                return sb.toString();
        }

        // Indices with no matching case here fall through to the superclass invoke, carrying the
        // already-reduced index.
        return super.invoke(index, args);
    }
}
