/*
 * Base for string-valued identifiers. It holds a non-null name and routes asString, equals,
 * hashCode and toString through one opcode-selected method. Equality accepts any StringValue whose
 * asString matches the name, so identifiers of different subclasses compare equal on the same
 * text.
 */
package app.auth;

abstract class BaseIdentifier extends StringValue {
    private final String name;

    BaseIdentifier(String value) {
        // A null value is rejected with NullPointerException. The name is fixed once set.
        if (value != null) {
            this.name = value;
            return;
        }
        // decode the message for a missing value
        short mask = (short) (MaskSource.nextInt() ^ 0x4868);
        // The message may hold at most 21 characters.
        int[] codePoints = new int[21];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Shift is three times the mask plus the position; mask 1 at position 4 gives 7.
            codePoints[length] = codec.fromValue(mask + mask + mask + length + codec.toValue(codePoint));
            length++;
        }
        throw new NullPointerException(new String(codePoints, 0, length));
    }

    @Override
    public String asString() {
        return (String) dispatchObject(42518, new Object[0]);
    }

    @Override
    public Object dispatch2(int i, Object... args) {
        return dispatchObject(i, args);
    }

    @Override
    public boolean equals(Object o) {
        return ((Boolean) dispatchObject(223136, o)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchObject(81200, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchObject(67216, new Object[0]);
    }

    // Member bodies, selected by the opcode modulo the runtime key
    private Object dispatchObject(int i, Object... args) {
        boolean z = false;
        switch (i % (KeySource.nextInt() ^ 0xf15ead13)) {
            case 1:
                return this.name;
            case 547:
                // Same instance is equal at once. A null or a non-StringValue argument leaves the
                // result false.
                if (args[0] == this) {
                    z = true;
                } else if (args[0] instanceof StringValue) {
                    z = true & this.name.equals(((StringValue) args[0]).asString());
                }
                return Boolean.valueOf(z);
            case 1168:
                // XORs the string hash with 1000003, so an empty name, whose hash is 0, gives
                // 1000003. Equal names give equal hashes.
                return Integer.valueOf(this.name.hashCode() ^ 1000003);
            case 2190: {
                // The text is a label prefix, then the name, then a closing part built below.
                String prefix = ZipScanner.decodeLabel("", (short) (MaskSource.nextInt() ^ 0x3da1)) + this.name;
                // decode the closing text
                short mask = (short) (RandomSource3.nextInt3() ^ 0x7e5a);
                int[] codePoints = new int[1];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // This variant subtracts mask plus position, so mask 3 at position 0 takes
                    // away 3.
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length));
                    length++;
                }
                return prefix + new String(codePoints, 0, length);
            }
            default:
                return null;
        }
    }
}
