/*
 * Holds a required name and key id as the base for ChannelKeyInfo types, with value-style
 * equality, hashing and text. The constructor throws a NullPointerException with a decoded message
 * when either value is null. Each accessor and Object override forwards a fixed selector to the
 * private handle method, which reduces it by a runtime modulus and returns a field or a computed
 * value, or null for any case it does not list.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class KeyReference
        extends ChannelKeyInfo {

    private final String name;
    private final String keyId;

    KeyReference(String name, String keyId) {
        // The name is checked first, so when both arguments are null the name's message is the one
        // thrown.
        if (name == null) throw new NullPointerException(ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0xefa)));
        this.name = name;
        if (keyId != null) {
            this.keyId = keyId;
        } else {
            // The key id message is built from character codes read from the CharCodeReader, keyed
            // by RandomSource4.nextRandomInt() plus the position, in an array with room for 10
            // codes.
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffe3bb);
            int[] codes = new int[10];
            int i = 0;
            for (CharCodeReader charCodeReader = new CharCodeReader(""); charCodeReader.hasNext(); i++) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                codes[i] = forCode.mapValue(key + i + forCode.valueOffset(nextChar));
            }
            throw new NullPointerException(new String(codes, 0, i));
        }
    }

    private Object handle(int i, Object... args) {
        boolean equal = true;
        switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 1:
                return this.name;
            case 2:
                return this.keyId;
            case 547:
                Object other = args[0];
                if (other != this) {
                    // Any ChannelKeyInfo can compare equal, not only a KeyReference: the name is
                    // matched against the other's getKeyValue() and the key id against its
                    // getKeyId().
                    if (!(other instanceof ChannelKeyInfo)) {
                        equal = false;
                    } else {
                        ChannelKeyInfo that = (ChannelKeyInfo) other;
                        if (!this.name.equals(that.getKeyValue()) || !this.keyId.equals(that.getKeyId())) {
                            equal = false;
                        }
                    }
                }
                return Boolean.valueOf(equal);
            case 1168:
                // Only the name hash is multiplied, with int arithmetic that wraps, so swapping
                // the name and key id values gives a different hash.
                return Integer.valueOf(((this.name.hashCode() ^ 1000003) * 1000003) ^ this.keyId.hashCode());
            case 2190:
                // The text is decoded labels around the name and key id, followed by a trailing
                // piece whose codes are keyed by two SeedState keys combined with the position.
                StringBuilder sb = new StringBuilder().append(ZipScanner.decodeLabel("", (short) (PcgRandom.getInt() ^ 0x6e42))).append(this.name).append(SecurityChecks2.decodeWithKey("", (short) (SeedState.getKey() ^ 0x2249))).append(this.keyId);
                short key = (short) (SeedState.getKey() ^ 4283);
                short key2 = (short) (SeedState.getKey() ^ 25661);
                int[] codes = new int[1];
                int length = 0;
                for (CharCodeReader charCodeReader = new CharCodeReader(""); charCodeReader.hasNext(); length++) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    codes[length] = forCode.mapValue(forCode.valueOffset(nextChar) + ((key2 * length) ^ key));
                }
                return sb.append(new String(codes, 0, length)).toString();
            default:
                // Any selector outside the listed cases yields null.
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(105589, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(126218, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(97228, new Object[0]);
    }

    @Override
    @SerializedName("keyID")
    public String getKeyId() {
        return (String) handle(85036, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public String getKeyValue() {
        return (String) handle(45019, new Object[0]);
    }
}
