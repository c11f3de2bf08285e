/*
 * Writes a newly created Object into a static field of another class when this class is
 * initialised. It finds the class and field by names built at runtime from key values that
 * EntropySource, RandomSource3 and RandomSource4 return. The lookup and the write sit inside a try
 * that discards any Throwable, so a missing class or field still lets initialisation complete.
 */
package app.auth;

import java.lang.reflect.Field;

public abstract class FieldPatcher {
    
    protected static final Object placeholder = null;
    
    // Stores a fresh object into a static field looked up by reflection.
    static {
        final Object value = new Object();
        final String className = NestedContextProbe.unmaskData("", (short) (RandomSource3.nextInt3() ^ 0x7cbae588 ^ EntropySource.computeIntValue()), (short) (EntropySource.computeIntValue() ^ 0xffff9123));
        short key = (short) (RandomSource4.nextRandomInt() ^ 0x57634da4 ^ EntropySource.computeIntValue());
        short step = (short) (EntropySource.computeIntValue() ^ 0xffff8058);
        int[] codePoints = new int[1];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point becomes a value through its CharCodec, is lowered by (length * step
            // ^ key), where * binds before ^, and is converted back, so the shift changes with
            // position.
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
            length++;
        }
        final String fieldName = new String(codePoints, 0, length);
        try {
            final Field field;
            field = Class   .forName(className)
                            .getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null target works only because the field is static; setAccessible above allows a
            // private field to be written.
            field.set(null, value);
        } catch (Throwable ex) {

        }
    }
    
}
