/*
 * Packs two shorts into one int and writes it, through reflection, into a field whose class and
 * field names are decoded at run time. If the lookup or the write throws, the exception is caught
 * and the constructor still returns normally.
 */
package app.auth;

import java.lang.reflect.Field;

public class ReflectiveIntValue implements AuthMarker {

    private int value;

    public ReflectiveIntValue(short className, short fieldName) {
        String targetClass = MaskedStringValue.decodeLabel("", (short) (EntropySource.computeIntValue() ^ 0x1d7a7370 ^ PcgRandom.getInt()), (short) (PcgRandom.getInt() ^ 0xffffd6d8));
        int classKey = SeedState.getKey() ^ 0x404b9a65;
        int fieldKey = EntropySource.computeIntValue() ^ 0x1d7a19e6;
        String targetField = EndpointChecks.decodeWithOffset("", (short) (classKey ^ EntropySource.computeIntValue()), (short) (fieldKey ^ EntropySource.computeIntValue()));
        // The high short is shifted up 16 bits and OR-ed with the low short, so (1, 2) gives
        // 0x00010002. A negative low short sign-extends and fills the top half, so (1, -1) gives
        // -1. The value is boxed because Field.set takes an Object.
        Integer value = className << 16 | fieldName;
        try {
            Class<?> oClass = Class.forName(targetClass);
            Field field = oClass.getDeclaredField(targetField);
            // Needed to write a field that is not normally reachable, such as a private one.
            field.setAccessible(true);
            field.set(this, value);
        } catch (Throwable e) {
        }
    }
}
