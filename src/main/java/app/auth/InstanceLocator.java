/*
 * Looks up a shared instance by reading a static field through reflection. The class name and the
 * field name are both built at runtime. Any failure during the lookup leaves the result null.
 */
package app.auth;

import java.lang.reflect.Field;

public class InstanceLocator {
    public static SharedInstance lookupInstance() {
        Field field;

        short key = (short) (RandomSource2.nextInt2() ^ 0x7ED7);
        short mask = (short) (RandomSource2.nextInt2() ^ 0x30E2);
        int[] chars = new int[5];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is lowered by key plus its index, and then by mask.
            chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) - mask);
            index++;
        }
        String className = new String(chars, 0, index);
        // The seed for the field name combines RandomSource and PcgRandom values with a constant.
        String fieldName = NameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xBFB4690C ^ PcgRandom.nextInt()));
        // Reads a static field by reflection; any failure leaves the result null
        Object instance = null;
        try {
            Class<?> clazz = Class.forName(className);
            field = clazz.getDeclaredField(fieldName);
            // setAccessible allows a non-public field to be read, and field.get(null) works only
            // for a static field.
            field.setAccessible(true);
            instance = field.get(null);
        } catch (Throwable ignored) {
        }
        // The cast throws ClassCastException if the field holds another type, while a null result
        // passes through.
        return (SharedInstance) instance;
    }

}
