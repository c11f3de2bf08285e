/*
 * Groups static helpers. Several of them build a class name and a method name decoded at run time
 * and call that static method by reflection. One returns a root check's result, one copies a
 * stream into a file, and the rest are small numeric checks. The reflective helpers handle errors
 * differently: probeStaticFlag rethrows every failure unchecked, while isUnsupported turns any
 * failure into true.
 */
package app.auth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {
    /**
     * Decodes a class name of at most five code points using two keys derived from two random
     * sources, decodes the method name, and passes both to ReflectionHelper.invokeStaticMethod.
     */
    public static void logWarning() {
        int offsetKey = MersenneTwister.nextInt() ^ 0xe7a94f4c;
        int shiftKey = MersenneTwister.nextInt() ^ 0xe7a97d79;
        short offset = (short) (offsetKey ^ RandomSource2.nextInt2());
        short shift = (short) (shiftKey ^ RandomSource2.nextInt2());
        int[] codePoints = new int[5];
        CodePointReader codePointReader = new CodePointReader("");
        int count = 0;
        while (codePointReader.hasNext()) {
            int codePoint = codePointReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + count) + shift);
            count++;
        }
        String className = new String(codePoints, 0, count);
        String methodName = TokenDecoder.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0x1856a0ff ^ RandomSource.nextInt()));
        ReflectionHelper.invokeStaticMethod(className, methodName);
    }

    /**
     * Returns RootDetector.isCompromised's result unchanged.
     */
    public static boolean isDebugEnabled() {
        return RootDetector.isCompromised();
    }

    /**
     * The marker argument is not read; each call decodes a class and method name and passes them
     * to ReflectionHelper.invokeStaticMethod.
     */
    public static void logEvent(AuthMarker marker) {
        String className = NameDecoder.decode("", (short) (SeedState.getKey() ^ 0xbfb47b3d ^ PcgRandom.getInt()));
        String methodName = MessageDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xf15eb295 ^ MersenneTwister.nextInt()));
        ReflectionHelper.invokeStaticMethod(className, methodName);
    }

    /**
     * Creates the file if it is missing, then truncates and overwrites it, because
     * FileOutputStream is opened without append; data moves in chunks of up to 8192 bytes until
     * read returns -1. Only the output stream is closed here, so the caller still owns and must
     * close the input stream.
     */
    public static void copyToFile(InputStream inputStream, File file) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }

        try (final OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Masks off sign extension: (byte) -1 gives 255 and (byte) 0x80 gives 128, so the result is
     * always between 0 and 255.
     */
    public static int toUnsignedInt(byte value) {
        return value & 0xFF;
    }

    public static boolean probeStaticFlag()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short key = (short) (PcgRandom.getInt() ^ 0x2f07);
            int[] codePoints = new int[5];
            CodePointReader codePointReader = new CodePointReader("");
            int count = 0;
            while (codePointReader.hasNext()) {
                int codePoint = codePointReader.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + count));
                count++;
            }
            // Loads the class named by the decoded code points, then looks up its declared method
            // with no parameters; setAccessible lets a private method be called, and the null
            // receiver makes it a static call.
            Class<?> clazz = Class.forName(new String(codePoints, 0, count));
            int firstKey = EntropySource.computeIntValue() ^ 0xe2858d14;
            int secondKey = SeedState.getKey() ^ 0xbfb40d79;
            Method method =
                    clazz.getDeclaredMethod(
                            ProbeUtils.decodeString("", (short) (firstKey ^ SeedState.getKey()),
                                    (short) (secondKey ^ SeedState.getKey())),
                            (Class<?>[]) null);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                // Unwraps the cause so the caller sees the exception the target threw rather than
                // the reflection wrapper.
                throw e.getCause();
            }
            // The result is cast to Boolean and unboxed: a null result throws NullPointerException
            // and a non-Boolean throws ClassCastException, and both leave unchecked through
            // sneakyThrow.
            return (Boolean) result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static boolean checkCode(int param) {
        // The loop runs i = 0, 4, 8 while i stays below param % 10, so it runs only when that
        // remainder is at least 1. For example, param 5 tests i = 0 and 4 and returns true only if
        // SharedState.label has length 5, while param 0 or any negative param skips the loop and
        // returns false.
        for (int i = 0; i < (param % 10); i+=4) {
            if (i == param || param == SharedState.label.length()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isUnsupported() {
        String className = HostFileReader.decodeString("", (short) (SeedState.getKey() ^ 0x2b41));
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            // A class that cannot be loaded counts as unsupported.
            return true;
        }
        String methodName = EnvironmentProbe.decodeString("", (short) (PcgRandom.getInt() ^ 0x310c),
                (short) (PcgRandom.getInt() ^ 0x74b5));
        try {
            // Any failure to find or call the method is caught and reported as true, including a
            // null or non-boolean result during unboxing.
            return (boolean) clazz.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception e) {
            return true;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Object isClassMissing() {
        return null;
    }
}
