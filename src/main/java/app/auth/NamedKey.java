/*
 * Abstract string value whose equality, hashing, text form and getValue all work over one non-null
 * name. Each public method passes a fixed selector to evaluate. evaluate reduces the selector
 * modulo a key read from DispatchKey at call time and picks a case: the name, an equality test, a
 * hash or a text form. Any TextValue with the same getValue compares equal, whatever its subclass.
 */
package app.auth;

abstract class NamedKey extends TextValue {
    private final String name;

    NamedKey(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        // A null name is refused. The NullPointerException message is built at run time from
        // MaskSource-derived offsets, with room for at most 15 code points.
        short s1 = (short) (MaskSource.value() ^ 0x1002);
        short s2 = (short) (MaskSource.value() ^ 0x5471);
        int[] codePoints = new int[15];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphTable table = GlyphTable.of(codePoint);
            // Moves each code point back within its own GlyphTable by the KeyTable entry for its
            // position, which cycles through the table, mixed with the index and both offsets.
            codePoints[i] = table.charAt(table.indexOf(codePoint) - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ i * s2 + s1));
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
                return this.name;
            case 547:
                Object obj = objArr[0];
                if (obj == this) {
                    equalsType = true;
                } else {
                    equalsType = false;
                    if (obj instanceof TextValue) {
                        TextValue textValue = (TextValue) obj;
                        // Equality rests on getValue of the other object, so instances of other
                        // TextValue subclasses can be equal to this one.
                        equalsType = this.name.equals(textValue.getValue());
                    }
                }
                return Boolean.valueOf(equalsType);
            case 1168:
                // 0xf4243 is 1000003. For the name "a", the hash 97 XOR 1000003 gives 999970,
                // which stays consistent with equals because it depends only on the name.
                return Integer.valueOf(this.name.hashCode() ^ 0xf4243);
            case 2190:
                StringBuilder sb = new StringBuilder();
                short s = (short) (MaskSource.value() ^ 0x51e8);
                short s1 = (short) (MaskSource.value() ^ 0x2eb7);
                int[] codePoints = new int[22];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    codePoints[index] = table.charAt(table.indexOf(codePoint) - (index * s1 ^ s));
                    index++;
                }
                // The text form is a prefix decoded at run time (up to 22 code points), then the
                // name, then a suffix from SuffixDecoder.
                sb.append(new String(codePoints, 0, index)).append(this.name);
                sb.append(SuffixDecoder.decode("", (short) (OffsetSource.value() ^ 0xfffff388), (short) (OffsetSource.value() ^ 0xffff9c59)));
                return sb.toString();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) evaluate(230639, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) evaluate(186242, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) evaluate(47208, new Object[0]);
    }

    @Override
    public String getValue() {
        return (String) evaluate(92538, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return evaluate(i, objArr);
    }
}
