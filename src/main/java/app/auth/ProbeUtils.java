package app.auth;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class ProbeUtils {
    public static void initProbe() {
        int seed = RandomSource3.nextInt3() ^ 0x7cba93a4;
        String className = ReflectiveLoader2.decodeString("", (short) (VersionLoader2.version() ^ 0xffffe58c), (short) (seed ^ VersionLoader2.version()));
        short key = (short) (CacheRegistry.sFlag() ^ 0x8ad);
        short offset = (short) (CacheRegistry.sFlag() ^ 0x2ac6);
        int[] characters = new int[1];
        CharCodeReader code = new CharCodeReader("");
        int index = 0;
        while (code.hasNext()) {
            int c = code.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            characters[index] = state.mapValue(key + index + state.toValue(c) - offset);
            index++;
        }
        ReflectionHelper.invokeStaticMethod(className, new String(characters, 0, index));
    }

    public static void startWithCallback(AuthMarker callback) {
        short classKey = (short) (CacheRegistry.sFlag() ^ 0x49ff);
        int[] classChars = new int[5];
        CharCodeReader classCode = new CharCodeReader("");
        int classIndex = 0;
        while (classCode.hasNext()) {
            int c = classCode.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            classChars[classIndex] = state.mapValue(state.toValue(c) - (KeyTable.keys[classIndex % KeyTable.keys.length] ^ classKey + classIndex));
            classIndex++;
        }
        String className = new String(classChars, 0, classIndex);
        short methodKey = (short) (CacheRegistry.sFlag() ^ 0xf7e);
        int[] methodChars = new int[1];
        CharCodeReader methodCode = new CharCodeReader("");
        int methodIndex = 0;
        while (methodCode.hasNext()) {
            int c = methodCode.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            methodChars[methodIndex] = state.mapValue(state.toValue(c) - (methodKey ^ methodIndex));
            methodIndex++;
        }
        ReflectionHelper.invokeStaticMethod(className, new String(methodChars, 0, methodIndex));
    }

    // Returns false for null.
    public static boolean isNullOrEmpty(final String cred) {
        return cred != null && cred.isEmpty();
    }

    public static String decodeString(String input, short key) {
        int[] characters = new int[input.length()];
        CharCodeReader code = new CharCodeReader(input);
        int index = 0;
        while (code.hasNext()) {
            int c = code.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            characters[index] = state.mapValue(key + key + key + index + state.toValue(c));
            index++;
        }
        return new String(characters, 0, index);
    }

    public static Set matchPatterns(RandomAccessFile stream,
                               ByteArrayWrapper[] possiblePatterns,
                               int[][] patternTablesForPossiblePatterns,
                               long length) throws IOException {
        Set matches = new HashSet();
        int[] state = new int[possiblePatterns.length];
        long position = 0;
        while (position < length) {
            int cur = stream.read();

            for (int i = 0; i < possiblePatterns.length; i++) {
                byte[] pattern = possiblePatterns[i].bytes;
                if (cur == pattern[state[i]]) {
                    state[i]++;
                    if (state[i] == possiblePatterns[i].bytes.length) {
                        matches.add(i);
                        state[i] = 0;
                    }
                } else  if (state[i] != 0) {
                    // Fall back in the pattern table and retry the same byte.
                    state[i] = patternTablesForPossiblePatterns[i][state[i] - 1];
                    i -= 1;
                }
            }

            position++;
        }
        return matches;
    }

    public static int toUnsigned(byte b) {
        return (int) (b & (CacheRegistry.sFlagLong() ^ 0x2906fc6ce7a9209eL));
    }

    public static String decodeString(String input, short key, short offset) {
        int[] characters = new int[input.length()];
        CharCodeReader code = new CharCodeReader(input);
        int index = 0;
        while (code.hasNext()) {
            int c = code.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            characters[index] = state.mapValue(state.toValue(c) - (key + index) - offset);
            index++;
        }
        return new String(characters, 0, index);
    }

    public static boolean invokeStaticBoolean() {
        try {
            short classKey = (short) (RandomSource4.nextRandomInt() ^ 0x4643);
            int[] classChars = new int[5];
            CharCodeReader classCode = new CharCodeReader("");
            int classIndex = 0;
            while (classCode.hasNext()) {
                int c = classCode.nextChar();
                SymbolKind state = SymbolKind.forCode(c);
                int value = state.toValue(c);
                classChars[classIndex] = state.mapValue((KeyTable.keys[classIndex % KeyTable.keys.length] ^ classKey + classKey + classIndex) + value);
                classIndex++;
            }
            Class<?> clazz3 = Class.forName(new String(classChars, 0, classIndex));
            short methodKey = (short) (FrameworkDetector.tag() ^ 0x7282);
            int[] methodChars = new int[1];
            CharCodeReader methodCode = new CharCodeReader("");
            int methodIndex = 0;
            while (methodCode.hasNext()) {
                int c = methodCode.nextChar();
                SymbolKind state = SymbolKind.forCode(c);
                methodChars[methodIndex] = state.mapValue(state.toValue(c) - (methodKey + methodKey + methodKey + methodIndex));
                methodIndex++;
            }
            Method method = clazz3.getDeclaredMethod(new String(methodChars, 0, methodIndex));
            Object ret;
            try {
                method.setAccessible(true);
                ret = method.invoke(null);
            } catch (InvocationTargetException e2) {
                throw e2.getCause();
            }
            return (boolean) ret;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean checkEnvironment() {
        short classKey = (short) (SeedState.seedKey() ^ 0xffffa6a8);
        short classOffset = (short) (SeedState.seedKey() ^ 0xffffa5fe);
        int[] classChars = new int[16];
        CharCodeReader classCode = new CharCodeReader("");
        int classIndex = 0;
        while (classCode.hasNext()) {
            int c = classCode.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            classChars[classIndex] = state.mapValue(state.toValue(c) - (classKey + classIndex) - classOffset);
            classIndex++;
        }
        String className = new String(classChars, 0, classIndex);
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            return true;
        }
        short methodKey = (short) (CacheRegistry.sFlag() ^ 0x3a4b);
        int[] methodChars = new int[19];
        CharCodeReader methodCode = new CharCodeReader("");
        int methodIndex = 0;
        while (methodCode.hasNext()) {
            int c = methodCode.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            methodChars[methodIndex] = state.mapValue(state.toValue(c) - (methodKey + methodKey + methodIndex));
            methodIndex++;
        }
        String methodName = new String(methodChars, 0, methodIndex);
        try {
            Method method = clazz.getDeclaredMethod(methodName);
            return (boolean) method.invoke(null);
        } catch (Exception e) {
            return true;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static String decode(String text, short key1) {
        return decodeString(text, key1);
    }

    public static String decode(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeDual(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeMessage(String text, short key1) {
        return decodeString(text, key1);
    }

    public static String decodeName(String text, short key1) {
        return decodeString(text, key1);
    }

    public static String decodePair(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeShortKey(String text, short key1) {
        return decodeString(text, key1);
    }

    public static String decodeSingleKey(String text, short key1) {
        return decodeString(text, key1);
    }

    public static String decodeStringWithOffset(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static int decodeString_key() {
        return MersenneTwister.nextInt();
    }

    public static String decodeWithKey(String text, short key1) {
        return decodeString(text, key1);
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeWithSeed(String text, short key1) {
        return decodeString(text, key1);
    }

    public static int getInt() {
        return MersenneTwister.nextInt();
    }

    public static String encode(String p0, short p1, short p2) {
        return p0;
    }
    public static boolean isProbeActive() {
        return false;
    }
    public static boolean probe(Object p0) {
        return false;
    }
}
