/*
 * Static string helpers for null-or-empty checks and clamped substrings, both routed through one
 * dispatcher. A text constant is also computed once during class initialization from KeySource and
 * RandomSource3 values.
 */
package app.auth;

public class StringUtils {

    // Selects the operation by the remainder of the call code.
    public static Object dispatch(int code, Object... args) {
        int selector = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        boolean isEmpty = true;
        if (selector != 3) {
            if (selector != 4) {
                return null;
            }
            String text = (String) args[0];
            int begin = (Integer) args[1];
            int end = (Integer) args[2];
            // Both bounds are clamped into 0..length: for "abcdef", begin -2 and end 10 give
            // substring(0, 6), the whole string. Begin 4 with end 2 still throws
            // StringIndexOutOfBoundsException, and null text throws NullPointerException.
            return text.substring(Math.min(Math.max(0, begin), text.length()), Math.min(text.length(), Math.max(0, end)));
        }
        String value = (String) args[0];
        // Only null and the zero-length string count as empty, so " " returns false.
        if (value != null && !value.isEmpty()) {
            isEmpty = false;
        }
        return Boolean.valueOf(isEmpty);
    }

    static {
        int key = KeySource.getKey();
        int i = 0x83452735 ^ key;
        int intRaw = RandomSource3.nextInt3();
        short s = (short) (i ^ intRaw);
        String str = "";
        int key2 = KeySource.getKey();
        short s2 = (short) (key2 ^ 0x2884);
        decodedText = ReflectiveLoader2.decode(str, s, s2);
    }

    public static boolean isNullOrEmpty(String str) {
        return (Boolean) dispatch(85037, str);
    }

    private StringUtils() {
    }

    static String safeSubstring(String str, int begin, int end) {
        return (String) dispatch(22513, str, Integer.valueOf(begin), Integer.valueOf(end));
    }

    public static final String decodedText;
}
