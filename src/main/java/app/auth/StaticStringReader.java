package app.auth;

/**
 * Reads string fields from other classes using reflection.
 */
public class StaticStringReader {

    /**
     * Reads the value of a public static string field by reflection and
     * returns at most its first 32 characters, or null if the class or
     * the field cannot be read.
     */
    static public String readClassStringField() {
        // Decodes the class name.
        short key = (short) (ClassNameKey.getKey() ^ 0xffffac13);
        int[] codePoints = new int[16];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharTable table = CharTable.forChar(c);
            codePoints[index] = table.fromOffset(table.toOffset(c) - (KeyTable.values[index % KeyTable.values.length] ^ key + index));
            index++;
        }
        final String className = new String(codePoints, 0, index);

        final Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            return null;
        }

        final String fieldName = DeviceChecks.decode("", (short) (SaltSource.nextInt() ^ 0xffff9777));

        try {
            String value = (String) clazz.getField(fieldName).get(null);
            return value.substring(0, Math.min(value.length(), 32));
        } catch (Exception e) {
            return null;
        }
    }
}
