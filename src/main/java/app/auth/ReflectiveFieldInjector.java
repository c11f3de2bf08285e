/*
 * When the class loads, builds a class name and a field name, looks the field up reflectively and
 * sets it, as a static field, to a fresh Object. Any failure along the way is swallowed.
 */
package app.auth;

import java.lang.reflect.Field;

public abstract class ReflectiveFieldInjector {

    /**
     * Always null and unrelated to the object the static block stores.
     */
    protected static final Object PLACEHOLDER = null;

    static {
        final Object value = new Object();
        // decode the target class name
        final short base = (short) (NoiseSource.nextInt() ^ 0x8345388d ^ NoiseSource.nextInt());
        final short step = (short) (NoiseSource.nextInt() ^ 0x2d56);
        final int[] chars = new int[5];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int decoded = codec.toValue(codePoint);
            // Adds to the decoded value the table key XORed with (2 * base + count * step), since
            // + and * bind tighter than ^.
            chars[count] = codec.fromValue((DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ base + base + count * step) + decoded);
            count++;
        }
        final String className = new String(chars, 0, count);
        final int mask = SeedSource.nextInt() ^ 0xa89cf80d;
        final String fieldName = SecurityChecks.decodeStringWithOffset("", (short) (NoiseSource.nextInt() ^ 0x4965), (short) (mask ^ NoiseSource.nextInt()));
        try {
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // Passing null as the target works only for a static field; an instance or final field
            // throws, and the catch absorbs that.
            field.set(null, value);
        } catch (Throwable t) {
            // lookup failures are ignored
        }
    }
}
