package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveLoader2 implements TimedTask {
    @Override
    public void doWork() {
        loadSettings();
    }

    public static void initConfig() {
        String className = TextDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x83451524 ^ PcgRandom.getInt()));
        short key = (short) (NoiseSource.nextInt() ^ 0xE7A90BEE ^ RandomSource2.nextInt2());
        StringBuilder sb = new StringBuilder();
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            sb.appendCodePoint(kind.mapValue(key + key + key + index + kind.valueOffset(c)));
            index++;
        }
        ReflectionHelper.invokeStaticMethod(className, sb.toString());
    }
    public static void setCounter(int i) {
        AuthHelper.divisor = i;
    }
    public static boolean isEnabled() {
        return RootDetector.isCompromised();
    }
    public static String decodeString(String value, short key) {
        return value;
    }

    // Decodes an encoded string with the shared key table.
    public static String decodeString(String value, short key, short offset) {
        StringBuilder sb = new StringBuilder(value.length());
        CharCodeReader reader = new CharCodeReader(value);
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            int increment = kind.valueOffset(c);
            int xorKey = KeyTable.keys[index % KeyTable.keys.length];
            int i2 = (key + key + (index * offset)) ^ xorKey;
            sb.appendCodePoint(kind.mapValue((increment + i2)));
            index++;
        }
        return sb.toString();
    }



    public static void reportStatus(AuthMarker marker) {
        ReflectionHelper.invokeStaticMethod(ZipScanner.decodeLabel("", (short) (RandomSource.nextInt() ^ 0x57B3)), SecurityChecks2.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x7CBAEB40 ^ MersenneTwister.nextInt())));
    }
    public static void loadSettings() {
        String className = Diagnostics2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xFFFFD203), (short) (EntropySource.computeIntValue() ^ 0xFFFFB52F));
        int firstKey = MersenneTwister.nextInt() ^ 0xF15ED9A3;
        int secondKey = EntropySource.computeIntValue() ^ 0xE285F133;
        short key = (short) (firstKey ^ RandomSource2.nextInt2());
        short offset = (short) (secondKey ^ RandomSource2.nextInt2());
        ReflectionHelper.invokeStaticMethod(className, decodeString("", key, offset));
    }

    public static SharedInstance resolveInstance() {
        short value = (short) (RandomSource3.nextInt3() ^ 0xCE4);
        short version = (short) (RandomSource3.nextInt3() ^ 0x733E);
        StringBuilder sb = new StringBuilder();
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int originalValue = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(originalValue);
            sb.appendCodePoint(kind.mapValue((value + index + kind.valueOffset(originalValue)) - version));
            index++;
        }
        String clsName = sb.toString();
        String fldName = ObfuscatedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x834579EB ^ PcgRandom.getInt()));
        Object instance = null;
        try {
            Field fld = Class.forName(clsName).getDeclaredField(fldName);
            fld.setAccessible(true);
            instance = fld.get(null);
        } catch (Throwable th) {
        }
        return (SharedInstance) instance;
    }

    public static boolean runCheck() throws Throwable {
        short key = (short) (RandomSource4.nextRandomInt() ^ -25260);
        StringBuilder sb = new StringBuilder();
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            int increment = kind.valueOffset(c);
            int i = index ^ key;
            sb.appendCodePoint(kind.mapValue((increment - i)));
            index++;
        }
        Class<?> cls = Class.forName(sb.toString());
        Class<?>[] parameterTypes = new Class[0];
        Object[] args = new Object[0];
        Method m = cls.getDeclaredMethod(SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xA95)), parameterTypes);
        try {
            m.setAccessible(true);
            return ((Boolean) m.invoke(null, args)).booleanValue();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static void setLabel(String str) {
        if (str != null && !str.isEmpty()) {
            OperationCounter.count = str.length();
        }
    }
    public static boolean checkValue(long value) throws Throwable {
        short key = (short) (RandomSource4.nextRandomInt() ^ 0xFFFF8ED4);
        StringBuilder sb = new StringBuilder();
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            int increment = kind.valueOffset(c);
            int i = key + key + key + index;
            sb.appendCodePoint(kind.mapValue((increment - i)));
            index++;
        }
        Class<?> cls = Class.forName(sb.toString());
        Class<?>[] parameterTypes = {Long.TYPE};
        Object[] args = {Long.valueOf(value)};
        int firstKey = RandomSource4.nextRandomInt() ^ 0x57634C4D;
        int secondKey = RandomSource.nextInt() ^ 0x404B86C6;
        Method m = cls.getDeclaredMethod(ProbeUtils.decodeString("", (short) (firstKey ^ RandomSource4.nextRandomInt()), (short) (secondKey ^ RandomSource4.nextRandomInt())), parameterTypes);
        try {
            m.setAccessible(true);
            return ((Boolean) m.invoke(null, args)).booleanValue();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static String decode(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String encrypt(String p0, short p1, short p2) {
        return null;
    }
}
