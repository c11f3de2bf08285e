/*
 * Immutable pair of two non-null strings, exposed through getFirst and getSecond, with equality,
 * hashing and a text form over both. Each public method forwards a fixed selector to evaluate.
 * evaluate reduces it modulo a key read from DispatchKey at call time and returns one field, an
 * equality result, a hash or a text form. Instances of any StringPair2 subclass compare equal when
 * both strings match in order.
 */
package app.auth;

final class StringPairKey extends StringPair2 {
    private final String first;
    private final String second;

    StringPairKey(String str, String str2) {
        // The first string is checked before either field is set, so a null first argument fails
        // even when the second is null as well.
        if (str == null) {
            String message = DeviceIntegrityChecks.decode("", (short) (NoiseSource.value() ^ 0xffffe9f2));
            throw new NullPointerException(message);
        }
        this.first = str;
        if (str2 != null) {
            this.second = str2;
            return;
        }
        short s = (short) (PadSource.value() ^ 0x10d3);
        int[] codePoints = new int[9];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphTable table = GlyphTable.of(codePoint);
            int glyphIndex = table.indexOf(codePoint);
            // Builds the message for a null second string by moving each code point forward in its
            // GlyphTable. The offset is a cycling KeyTable entry XORed with twice the PadSource
            // value plus the index, and the array has room for 9 code points.
            codePoints[i] = table.charAt((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ s + s + i) + glyphIndex);
            i++;
        }
        String message = new String(codePoints, 0, i);
        throw new NullPointerException(message);
    }

    // Runs the member picked by the selector modulo the runtime key.
    private Object evaluate(int i, Object... objArr) {
        boolean equalsType;
        switch (i % (DispatchKey.nextInt() ^ 0xf15ead13)) {
            case 1:
                return this.second;
            case 2:
                return this.first;
            case 547:
                Object obj = objArr[0];
                if (obj == this) {
                    equalsType = true;
                } else {
                    equalsType = false;
                    if (obj instanceof StringPair2) {
                        StringPair2 stringPair2 = (StringPair2) obj;
                        // Order matters: the pair ("a", "b") is not equal to ("b", "a") because
                        // first is compared only with getFirst and second only with getSecond.
                        if (!this.first.equals(stringPair2.getFirst()) || !this.second.equals(stringPair2.getSecond())) {
                            equalsType = false;
                        } else {
                            equalsType = true;
                        }
                    }
                }
                return Boolean.valueOf(equalsType);
            case 1168:
                // The same scheme as value classes with two fields: the first hash is XORed with
                // 1000003, multiplied by 1000003 with int wraparound, then XORed with the second
                // hash. Swapping the strings therefore usually changes the hash.
                return Integer.valueOf((this.first.hashCode() ^ 0xf4243) * 1000003 ^ this.second.hashCode());
            case 2190:
                // The text form is a decoded prefix, the first string, a decoded separator, the
                // second string and a decoded closing part, each decoded with its own source
                // offsets at every call.
                return ProbeUtils.decodeString("", (short) (NoiseSource.value() ^ 0xffffe60b), (short) (NoiseSource.value() ^ 0xffffb6c4)) + this.first + HostFileReader.decodeString("", (short) (ShiftSource.value() ^ 0x4b7b)) + this.second + EnvironmentProbe.decodeString("", (short) (MaskSource.value() ^ 0x7410), (short) (MaskSource.value() ^ 0x2cab));
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) evaluate(233140, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) evaluate(26178, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) evaluate(209773, new Object[0]);
    }

    @Override
    public String getFirst() {
        return (String) evaluate(135056, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return evaluate(i, objArr);
    }

    @Override
    public String getSecond() {
        return (String) evaluate(40017, new Object[0]);
    }
}
