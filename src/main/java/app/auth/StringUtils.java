package app.auth;

public class StringUtils {

    // Selects the operation by the remainder of the call code.
    public static Object dispatch(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        boolean z = true;
        Object o;
        if (i1 != 3) {
            if (i1 != 4) {
                return null;
            }
            String s = (String) os[0];
            int intValue = (Integer) os[1];
            int i3 = (Integer) os[2];
            String substring = s.substring(Math.min(Math.max(0, intValue), s.length()), Math.min(s.length(), Math.max(0, i3)));
            return substring;
        }
        String sb = (String) os[0];
        if (sb != null && !sb.isEmpty()) {
            z = false;
        }
        o = Boolean.valueOf(z);
        return o;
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

    static String safeSubstring(String str, int i, int i2) {
        return (String) dispatch(22513, str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public static final String decodedText;
}
