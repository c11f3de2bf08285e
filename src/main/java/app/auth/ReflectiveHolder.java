/*
 * Keeps an owner plus two strings. The constructor writes alias and label into fields found by
 * reflection, and readPrimary and readSecondary read String fields back the same way. Each lookup
 * calls setAccessible(true) and swallows any Throwable. A failed write therefore leaves the field
 * unset, and a failed read returns null.
 */
package app.auth;

import java.lang.reflect.Field;

// The fields are written and read through reflection, by class and field names decoded at runtime.
public class ReflectiveHolder {
    private String alias;
    private String label;
    /**
     * Assigned directly; only the two strings go through reflection.
     */
    final FieldRegistry owner;

    public ReflectiveHolder(FieldRegistry owner, String alias, String label) {
        this.owner = owner;
        int key = MersenneTwister.nextInt() ^ 0xea17ee7;
        String className = SecurityChecks.decodeStringWithOffset("6/g\u018b\u0740", (short) (EntropySource.computeIntValue() ^ 0xffffd9e4),
                (short) (key ^ EntropySource.computeIntValue()));
        short offset = (short) (RandomSource4.nextRandomInt() ^ 0xa89c94c6 ^ RandomSource.nextInt());
        // codes has one slot, so the loop can store only one decoded code. A second code would
        // throw ArrayIndexOutOfBoundsException outside the try.
        int[] codes = new int[1];
        CharCodeReader reader = new CharCodeReader("\u7aba");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // Addition binds tighter than xor, so the KeyTable entry is xored with (offset + pos)
            // before being subtracted from the code's offset.
            codes[pos] = kind.mapValue(kind.valueOffset(code) - (KeyTable.values[pos % KeyTable.values.length] ^ offset + pos));
            pos++;
        }
        String fieldName = new String(codes, 0, pos);
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            // If forName names a class this object is not an instance of, set throws
            // IllegalArgumentException and the catch absorbs it.
            field.set(this, alias);
        } catch (Throwable e) {
        }
        // The label's class and field names come from two other decoders, each seeded from a
        // random-source value.
        String labelClassName = DeviceChecks.decode("E>v\u0355\u0191", (short) (RandomSource3.nextInt3() ^ 0x1ae));
        String labelFieldName = SdkInitializer.decodeString("\u86cb", (short) (EntropySource.computeIntValue() ^ 0xffffae47));
        try {
            Field field = Class.forName(labelClassName).getDeclaredField(labelFieldName);
            field.setAccessible(true);
            field.set(this, label);
        } catch (Throwable e) {
        }
    }

    public String readPrimary() {
        String className = HostFileReader.decodeString("*%_\u0280\u00b6", (short) (RandomSource3.nextInt3() ^ 0x83455c1e ^ RandomSource3.nextInt3()));
        int key = MersenneTwister.nextInt() ^ 0xf15ea1a7;
        short base = (short) (PcgRandom.getInt() ^ 0x29a5);
        short step = (short) (key ^ PcgRandom.getInt());
        int[] codes = new int[1];
        CharCodeReader reader = new CharCodeReader("\ub124");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // pos * step + base is computed first, then xored with the KeyTable entry, and the
            // result is subtracted.
            codes[pos] = kind.mapValue(kind.valueOffset(code) - (KeyTable.values[pos % KeyTable.values.length] ^ pos * step + base));
            pos++;
        }
        String propName = new String(codes, 0, pos);
        Object result = null;
        try {
            Field field = Class.forName(className).getDeclaredField(propName);
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable e) {}
        // The cast sits outside the try, so a found field holding a non-String value throws
        // ClassCastException here.
        return (String) result;
    }

    public String readSecondary() {
        short var87 = (short) (MersenneTwister.nextInt() ^ 0xffffbc94);
        int[] classCodes = new int[5];
        CharCodeReader classReader = new CharCodeReader("SN\t\u0399\u01cf");
        int classPos = 0;
        while (classReader.hasNext()) {
            int code = classReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // var87 is promoted to int, so the triple sum plus classPos does not wrap at 16 bits.
            classCodes[classPos] = kind.mapValue(kind.valueOffset(code) - (var87 + var87 + var87 + classPos));
            classPos++;
        }
        String className = new String(classCodes, 0, classPos);
        short host = (short) (RandomSource.nextInt() ^ 0xbfb40fff ^ RandomSource3.nextInt3());
        short keyId = (short) (RandomSource3.nextInt3() ^ 0x6286);
        int[] codes = new int[1];
        CharCodeReader reader = new CharCodeReader("\uadfe");
        int pos = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // Subtracts host + pos, and then keyId, from the code's offset.
            codes[pos] = kind.mapValue(kind.valueOffset(code) - (host + pos) - keyId);
            pos++;
        }
        String propName = new String(codes, 0, pos);
        Object result = null;
        try {
            Field field = Class.forName(className).getDeclaredField(propName);
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable e) {
        }
        return (String) result;
    }
}
