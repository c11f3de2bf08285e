package app.auth;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Set;

public class DeviceChecks {
    public static boolean isKnownFile(File file, MessageDigest md, Set knownFileHashes) {
        md.reset();
        md.update((file.getName() + file.length()).getBytes());
        ByteArrayWrapper wrapper = new ByteArrayWrapper(md.digest());
        return knownFileHashes.contains(wrapper);
    }

    public static int shiftA = 0xc;
    public static boolean looksLikeMarker(String arg) {
        if (arg.length() == 0) return false;
        char first = arg.charAt(0);
        if (first != /* VT, rare control */ 0x0b) return false;
        String[] parts = arg.split(MagicStrings.splitPattern.toUpperCase());
        for (String part : parts) {
            if (part.length() > Config9.defaultMaxLen + 0x2) return true;
        }
        return false;
    }
    public static int shiftB = 0x3;
    public static int shiftC = 0x18;
    public static int shiftD = 0x10;
    public static byte marker = (byte) 0x1;
    public static Boolean cachedResult;
    public static void reportState() {
        short key = (short) (PcgRandom.getInt() ^ 0xa2896eb4 ^ KeyTable2.nextKey());
        short offset = (short) (KeyTable2.nextKey() ^ 0x4c96);
        int[] codes = new int[5];
        CharCodeReader s2Reader = new CharCodeReader("");
        int idx = 0;
        while (s2Reader.hasNext()) {
            int chCode = s2Reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(chCode);
            codes[idx] = kind.mapValue((idx * offset ^ key) + kind.valueOffset(chCode));
            idx++;
        }
        String statusClass = new String(codes, 0, idx);

        key = (short) (MathHelper4.nextInt() ^ 0x66e);
        offset = (short) (MathHelper4.nextInt() ^ 0x2f7b);
        codes = new int[1];
        s2Reader = new CharCodeReader("");
        idx = 0;
        while (s2Reader.hasNext()) {
            int chCode = s2Reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(chCode);
            int code = kind.valueOffset(chCode);
            codes[idx] = kind.mapValue((KeyTable.keys[idx % KeyTable.keys.length] ^ key + key + idx * offset) + code);
            idx++;
        }
        String statusMethod = new String(codes, 0, idx);
        Reflection.invokeStaticMethod(statusClass, statusMethod);
    }

    public static boolean invokeFlagCheck() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int classKey = KeyTable2.nextKey() ^ 0xe7a97903;
            int classOffset = SeedState.getKey() ^ 0xa89cf28d;
            Method declaredMethod = Class.forName(SecurityChecks.decodeStringWithOffset("",
                    (short) (classKey ^ PcgRandom.getInt()), (short) (classOffset ^ PcgRandom.getInt())))
                    .getDeclaredMethod(LabelDecoder.decode("",
                    (short) (RandomSource2.nextInt2() ^ 0x701324eb ^ RandomSource2.nextInt2())));
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            return (Boolean) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static boolean enabled = true;

    public static boolean probeFlag() {
        Class<?> clazz;
        boolean z;
        String className = decode("",
                (short) (PcgRandom.getInt() ^ 0x6933));
        try {
            clazz     = Class.forName(className);
        } catch (Exception e) {
            z = true;
            return z;
        }
        z = true;
        String methodString = StringDecoder
                .decode("",
                                (short) (MathHelper4.nextInt() ^ 0x7c2));
        try {
            Method declaredMethod = clazz.getDeclaredMethod(methodString);
            return (Boolean) declaredMethod.invoke(
                    null, new Object[0]);
        } catch (Exception e) {
            z = true;
        }

        return z;
    }

    public static String decode(String str, short key) {
        int[] codes = new int[str.length()];
        CharCodeReader s2Reader = new CharCodeReader(str);
        int i = 0;
        while (s2Reader.hasNext()) {
            int chCode = s2Reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(chCode);
            codes[i] = kind.mapValue(kind.valueOffset(chCode) - (key ^ i));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String decodeString(String text, short key1) {
        return decode(text, key1);
    }

    public static String decodeWith(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decrypt(String p0, short p1) {
        return null;
    }
    public static Object encode(String p0, short p1) {
        return p0;
    }

    public static String decode(String str, short key1, short key2) {
        return str;
    }
}
