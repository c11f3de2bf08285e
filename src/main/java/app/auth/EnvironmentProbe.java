package app.auth;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EnvironmentProbe
{
    public static String readFile(String path) {
        StringBuilder sb = new StringBuilder();
        try (FileReader fr = new FileReader(path)) {
            try (BufferedReader br = new BufferedReader(fr)) {
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                    sb.append(DeviceIntegrityChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0xa35)));
                }
            }
        } catch (Throwable t) {
            // Read errors keep whatever was read so far.
        }
        return sb.toString();
    }

    public static void runProbe() {
        int seed = CacheRegistry.sFlag() ^ 0x1856e3ab;
        short key = (short) (SeedState.seedKey() ^ 0xffffdd45);
        short offset = (short) (seed ^ SeedState.seedKey());
        int[] classChars = new int[5];
        CharCodeReader classCode = new CharCodeReader("");
        int classIndex = 0;
        while (classCode.hasNext()) {
            int c = classCode.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            classChars[classIndex] = state.mapValue(state.toValue(c) - (key + classIndex) - offset);
            classIndex++;
        }
        String className = new String(classChars, 0, classIndex);
        short methodKey = (short) (LibraryScanner.tag() ^ 0xffff8592);
        int[] methodChars = new int[1];
        CharCodeReader methodCode = new CharCodeReader("");
        int methodIndex = 0;
        while (methodCode.hasNext()) {
            int c = methodCode.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            methodChars[methodIndex] = state.mapValue(state.toValue(c) - (methodKey + methodKey + methodIndex));
            methodIndex++;
        }
        ReflectionHelper.invokeStaticMethod(className, new String(methodChars, 0, methodIndex));
    }

    public static boolean isEnabled() {
        return RootDetector.isCompromised();
    }

    public static String decodeString(String input, short key, short step) {
        int[] characters = new int[input.length()];
        CharCodeReader code = new CharCodeReader(input);
        int index = 0;
        while (code.hasNext()) {
            int c = code.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            characters[index] = state.mapValue(state.toValue(c) - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + key));
            index++;
        }
        return new String(characters, 0, index);
    }

    public static void startWithCallback(AuthMarker callback) {
        short key = (short) (RandomSource4.nextRandomInt() ^ 0x51fa);
        short step = (short) (RandomSource4.nextRandomInt() ^ 0x6983);
        int[] characters = new int[5];
        CharCodeReader code = new CharCodeReader("");
        int index = 0;
        while (code.hasNext()) {
            int c = code.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            characters[index] = state.mapValue(state.toValue(c) - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + key));
            index++;
        }
        ReflectionHelper.invokeStaticMethod(new String(characters, 0, index),
                ElfPrinter.decodeString("", (short) (LibraryScanner.tag() ^ 0xfffff398),
                (short) (LibraryScanner.tag() ^ 0xffffa296)));
    }

    public static void init() {
        int seed = RandomSource3.nextInt3() ^ 0x83454afd;
        short key = (short) (RandomSource3.nextInt3() ^ 0x35a5);
        short offset = (short) (seed ^ RandomSource3.nextInt3());
        int[] characters = new int[5];
        CharCodeReader code = new CharCodeReader("");
        int index = 0;
        while (code.hasNext()) {
            int c = code.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            characters[index] = state.mapValue(key + index + state.toValue(c) + offset);
            index++;
        }
        ReflectionHelper.invokeStaticMethod(new String(characters, 0, index),
                ReflectionHelper.decodeString("", (short) (SeedState.seedKey() ^ 0xa89cfa36 ^ FrameworkDetector.tag())));
    }

    public static SharedInstance getStaticField() {
        String className = DeviceIntegrityChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0x83453eca ^ FrameworkDetector.tag()),
                (short) (FrameworkDetector.tag() ^ 0x5772));
        String fieldName = ReflectiveLoader3.decodeString("", (short) (CacheRegistry.sFlag() ^ 0xe7a92f1d ^ RandomSource3.nextInt3()));
        Object ret = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            ret = field.get(null);
        } catch (Throwable t) {
            // A missing field yields null.
        }
        return (SharedInstance) ret;
    }

    public static boolean invokeStaticBoolean() {
        try {
            String className = ProbeUtils.decodeString("", (short) (FrameworkDetector.tag() ^ 0x5d76af5e ^ SeedState.seedKey()));
            Class<?> clazz3 = Class.forName(className);
            String methodName = TextDecoder.decodeString("", (short) (LibraryScanner.tag() ^ 0xea10991 ^ SeedState.seedKey()));
            Method method = clazz3.getDeclaredMethod(methodName);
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
        short classKey = (short) (LibraryScanner.tag() ^ 0xffff8014);
        int[] classChars = new int[16];
        CharCodeReader classCode = new CharCodeReader("");
        int classIndex = 0;
        while (classCode.hasNext()) {
            int c = classCode.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            classChars[classIndex] = state.mapValue(state.toValue(c) - (classKey + classIndex));
            classIndex++;
        }
        String className = new String(classChars, 0, classIndex);
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            return true;
        }
        short methodKey = (short) (SeedState.seedKey() ^ 0xffff9088);
        short methodStep = (short) (SeedState.seedKey() ^ 0xfffff5ca);
        int[] methodChars = new int[19];
        CharCodeReader methodCode = new CharCodeReader("");
        int methodIndex = 0;
        while (methodCode.hasNext()) {
            int c = methodCode.nextChar();
            SymbolKind state = SymbolKind.forCode(c);
            methodChars[methodIndex] = state.mapValue((methodIndex * methodStep ^ methodKey) + state.toValue(c));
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

    public static String decodeToString(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }
}
