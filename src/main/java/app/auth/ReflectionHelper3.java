/*
 * Static helpers that build class, method and field names at runtime from stored strings and keys,
 * then use reflection on them. They call a static boolean method, compare a static field against
 * an expected string, or invoke a static method through ReflectionHelper, and one more recombines
 * the halves of a long. Each method handles failure in its own way: one rethrows, the others turn
 * errors into a fixed result.
 */
package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionHelper3 {
    /**
     * Looks up a class and a no-argument static method by generated names and returns its Boolean
     * result. Lookup errors propagate, and an exception thrown by the method itself is unwrapped
     * from InvocationTargetException and rethrown, so callers see the original type.
     */
    public static boolean invokeBooleanCheck() throws Throwable {
        short s = (short) (RandomSource2.nextInt2() ^ 0x8fecfdca ^ MersenneTwister.nextInt());
        int[] chars = new int[5];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(c);
            // Each output code point is the input code point minus the key XOR its position.
            chars[n] = mapper.fromCode(mapper.toCode(c) - (s ^ n));
            n++;
        }
        Class boostrapClass = Class.forName(new String(chars, 0, n));
        short s1 = (short) (MersenneTwister.nextInt() ^ 0xf15e9c90 ^ PcgRandom.getInt());
        int[] chars1 = new int[4];
        CharCursor cursor1 = new CharCursor("");
        int m = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.next();
            GlyphMapper mapper = GlyphMapper.of(c);
            int value = mapper.toCode(c);
            chars1[m] = mapper.fromCode((KeyTable.entries[m % KeyTable.entries.length] ^ s1 + s1 + m) + value);
            m++;
        }
        Method boostrapMethod = boostrapClass.getDeclaredMethod(new String(chars1, 0, m), new Class[0]);
        Object result;
        try {
            // setAccessible allows a private method to be invoked; the null receiver means the
            // method must be static.
            boostrapMethod.setAccessible(true);
            result = boostrapMethod.invoke(null, new Object[0]);
        } catch (InvocationTargetException invocationTargetException) {
            throw invocationTargetException.getCause();
        }
        return (Boolean) result;
    }

    /**
     * Returns true only when the named static field holds a value equal to the generated expected
     * string.
     */
    public static boolean matchesStaticField() {
        int i = MersenneTwister.nextInt() ^ 0xea103ba;
        short s = (short) (RandomSource4.nextRandomInt() ^ 0xffff8bfb);
        short s1 = (short) (i ^ RandomSource4.nextRandomInt());
        int[] chars = new int[4];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(c);
            chars[n] = mapper.fromCode((n * s1 ^ s) + mapper.toCode(c));
            n++;
        }
        String expected = new String(chars, 0, n);
        short s3 = (short) (RandomSource4.nextRandomInt() ^ 0xffff8726);
        short s4 = (short) (RandomSource4.nextRandomInt() ^ 0xffffab38);
        int[] chars1 = new int[5];
        CharCursor cursor1 = new CharCursor("");
        int m = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.next();
            GlyphMapper mapper = GlyphMapper.of(c);
            int value = mapper.toCode(c);
            chars1[m] = mapper.fromCode((KeyTable.entries[m % KeyTable.entries.length] ^ s3 + s3 + m * s4) + value);
            m++;
        }
        String className = new String(chars1, 0, m);
        String fieldName = SecurityChecks.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 0xea15b66 ^ RandomSource4.nextRandomInt()),
                (short) (RandomSource4.nextRandomInt() ^ 0xffffc1ea));
        Object obj = null;
        try {
            Field declaredField = Class.forName(className).getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            obj = declaredField.get(null);
        } catch (Throwable unused) {
        }
        return expected.equals(obj);
    }

    /**
     * Builds a class name and a method name and passes them to
     * ReflectionHelper.invokeStaticMethod; what happens when they cannot be found depends on that
     * helper.
     */
    public static void triggerReport() {
        int i = RandomSource2.nextInt2() ^ 0x8fecae15;
        int i1 = SeedState.getKey() ^ 0x1856b05a;
        short s = (short) (i ^ EntropySource.computeIntValue());
        short s1 = (short) (i1 ^ EntropySource.computeIntValue());
        int[] chars = new int[5];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(c);
            chars[n] = mapper.fromCode(s + n + mapper.toCode(c) + s1);
            n++;
        }
        String className = new String(chars, 0, n);
        short s3 = (short) (EntropySource.computeIntValue() ^ 0xffffc9ff);
        int[] chars1 = new int[1];
        CharCursor cursor1 = new CharCursor("");
        int m = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.next();
            GlyphMapper mapper = GlyphMapper.of(c);
            chars1[m] = mapper.fromCode(s3 + s3 + m + mapper.toCode(c));
            m++;
        }
        ReflectionHelper.invokeStaticMethod(className, new String(chars1, 0, m));
    }

    /**
     * Recombines two 32-bit parts around a shift taken at runtime. The low int goes through
     * BitUtils.swapHalves and is shifted left. The value shifted right is truncated to an int,
     * swapped, and masked to 32 unsigned bits, and the two parts are ORed. Java uses only the low
     * six bits of a long shift count.
     */
    public static long rotateLong(long value) {
        long low = BitUtils.swapHalves((int) value);
        int shift = RandomSource3.nextInt3() ^ 0x83455e85;
        return BitUtils.swapHalves((int) (value >>> shift)) & 0xffffffffL | low << shift;
    }

    /**
     * Returns the Boolean from a named static no-argument method, and defaults to true when the
     * class is missing or when lookup or invocation throws.
     */
    public static boolean invokeOptionalCheck() {
        String className = DeviceIntegrityChecks.decodeWithKeys("", (short) (RandomSource4.nextRandomInt() ^ 0xffffa5ed),
                (short) (RandomSource4.nextRandomInt() ^ 0xffffd1dc));
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (Exception unused) {
            return true;
        }
        String methodName = SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2aef));
        try {
            // A null return makes the unboxing throw NullPointerException, which the catch also
            // turns into true.
            return (Boolean) cls.getDeclaredMethod(methodName, new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused2) {
        }
        return true;
    }
}
