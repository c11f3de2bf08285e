/*
 * Runs static, zero-argument methods found by reflection, with class and method names produced at
 * run time by string decoders or code-point loops. probeBoolean turns every lookup or invocation
 * failure into true. The other helpers let failures propagate and unwrap
 * InvocationTargetException, so callers see the target method's own exception. swapHalves is a
 * standalone bit-manipulation helper.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker9 {

    /**
     * Passes two decoded strings to ReflectionHelper.invokeStaticMethod and returns nothing.
     */
    public static void initialize(AuthMarker dependencies) {
        ReflectionHelper.invokeStaticMethod(StringDecoder.decodeString("", (short)(PcgRandom.getInt() ^ 0x17ac)),
                ValueDecoder.decode("", (short)(RandomSource2.nextInt2() ^ 0xabc)));
    }

    // Returns true whenever the class or method cannot be resolved or invoked
    public static boolean probeBoolean() {
        final String decodeString = SecurityChecks2.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x3efb), (short)(RandomSource3.nextInt3() ^ 0x4174));
        final Class targetClass;
        try {
            targetClass = Class.forName(decodeString);
        } catch (Exception ex) {
            return true;
        }
        final String decodeString2 = ReflectionHelper.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffb7b2));
        final Method targetMethod;
        try {
            // getDeclaredMethod with no parameter types matches only a zero-argument method, and
            // invoke(null) below needs that method to be static.
            targetMethod = targetClass.getDeclaredMethod(decodeString2);
        } catch (Exception ex2) {
            return true;
        }
        try {
            final boolean result;
            // The cast unboxes the result. A null or non-Boolean return throws, and the catch
            // below turns that into true as well.
            result = (boolean) targetMethod.invoke(null);
            return result;
        } catch (Exception ex3) {
            return true;
        }
    }

    /**
     * Besides the declared exceptions, rethrow can also surface the target method's own exception
     * or any other Throwable raised during lookup.
     */
    public static boolean invokeBooleanMethodChecked() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            final short key = (short) (SeedState.getKey() ^ 0x12f5);
            final short step = (short) (SeedState.getKey() ^ 0xfb);
            // Five slots hold the class name. Each code point's table index is shifted down by
            // ShiftTable.VALUES[index mod its length] XOR (index * step + key); ^ binds looser
            // than + and *, so the sum is formed first.
            final int[] classChars = new int[5];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharTable table = CharTable.forCodePoint(codePoint);
                classChars[index] = table.charFor(table.indexOf(codePoint) - (ShiftTable.VALUES[index % ShiftTable.VALUES.length] ^ index * step + key));
                index++;
            }
            final Class targetClass = Class.forName(new String(classChars, 0, index));
            final Method targetMethod = targetClass.
                    getDeclaredMethod(SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x7013212e ^ PcgRandom.getInt()), (short) (PcgRandom.getInt() ^ 0x1292)));
            try {
                // Makes non-public static methods callable.
                targetMethod.setAccessible(true);
                return (boolean) targetMethod.invoke(null);
            } catch (InvocationTargetException ex) {
                // Unwraps the reflection wrapper so that the target's own exception reaches
                // rethrow.
                throw ex.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the same pattern with two code-point loops: the class name is shifted by key + index +
     * offset and the method name by methodKey + methodKey + methodIndex. Exceptions propagate
     * directly through throws Throwable.
     */
    public static boolean invokeBooleanMethod() throws Throwable {
        final short key = (short) (RandomSource2.nextInt2() ^ 0x4a0b);
        final short offset = (short) (RandomSource2.nextInt2() ^ 0x2c79);
        final int[] classChars = new int[5];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharTable table = CharTable.forCodePoint(codePoint);
            classChars[index] = table.charFor(table.indexOf(codePoint) - (key + index) - offset);
            index++;
        }
        final Class targetClass = Class.forName(new String(classChars, 0, index));
        final short methodKey = (short) (MersenneTwister.nextInt() ^ 0xea17f9e ^ MersenneTwister.nextInt());
        final int[] methodChars = new int[8];
        final CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            final int codePoint = methodReader.next();
            final CharTable table = CharTable.forCodePoint(codePoint);
            methodChars[methodIndex] = table.charFor(table.indexOf(codePoint) - (methodKey + methodKey + methodIndex));
            methodIndex++;
        }
        final Method targetMethod = targetClass.
                getDeclaredMethod(new String(methodChars, 0, methodIndex));
        try {
            targetMethod.setAccessible(true);
            return (boolean) targetMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Void variant. The class name shift is key + index, the method name comes from LabelDecoder,
     * and the method's return value is discarded.
     */
    public static void invokeVoidMethod() throws Throwable {
        final short key = (short) (MersenneTwister.nextInt() ^ 0xf15ea452 ^ PcgRandom.getInt());
        final int[] classChars = new int[5];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharTable table = CharTable.forCodePoint(codePoint);
            classChars[index] = table.charFor(table.indexOf(codePoint) - (key + index));
            index++;
        }
        // Try to get the class object
        final Class<?> clazz = Class.forName(new String(classChars, 0, index));
        // Get the class method to invoke
        final int nameKey = PcgRandom.getInt() ^ 0x5d76f917;
        // nameKey and nameOffset are each XORed with another RandomSource4 value before being
        // narrowed to short for the decoder.
        final int nameOffset = SeedState.getKey() ^ 0x1856e789;
        final Method classMethod = clazz.getDeclaredMethod(LabelDecoder.decodeString("", (short) (nameKey ^ RandomSource4.nextRandomInt()), (short) (nameOffset ^ RandomSource4.nextRandomInt())));
        try {
            classMethod.setAccessible(true);
            // invoke a static method so the invocation target parameter is null.
            classMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Applies HookLoader.swapBytes to each 16-bit half and exchanges the halves. The old low half
     * becomes the high half, and the old high half, ANDed with a mask from PcgRandom.getInt(),
     * becomes the low half.
     */
    public static int swapHalves(final int value) {
        return (HookLoader.swapBytes((short) value) << 16) | (HookLoader.swapBytes((short) (value >>> 16)) & (PcgRandom.getInt() ^ 0xa289b429));
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
