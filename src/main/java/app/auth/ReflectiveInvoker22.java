/*
 * Groups static helpers that call no-argument static methods by reflection, on classes whose names
 * and method names are decoded at run time. It also passes through RootDetector's result and hands
 * two decoded texts to StringRelay. Each reflective helper follows one path: load the class, find
 * the declared method with no parameters, make it accessible, invoke it with no receiver, and
 * unwrap any InvocationTargetException. The query helpers return the invoked method's result and
 * rethrow failures unchecked through sneakyThrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker22 {

    public static void runTask() {
        // Decodes the first text from its encoded code points
        short key = (short) (TagSeed.value() ^ 0x4c4d);
        int[] codePoints = new int[5];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            codePoints[count] = glyphMap.toCodePoint(glyphMap.offsetOf(codePoint) - (key ^ count));
            count++;
        }
        StringRelay.send(new String(codePoints, 0, count),
                StringBank.decode("", (short) (MaskSeed.value() ^ 0xffff847a)));
    }

    public static boolean isEnabled() {
        // Returns RootDetector.isCompromised unchanged and reads no other state.
        return RootDetector.isCompromised();
    }

    public static void invokeStatic() throws Throwable {
        // Decodes the class name from its encoded code points
        short key = (short) (TagSeed.value() ^ 0x593c);
        int[] codePoints = new int[5];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            // Each offset is reduced by three times the key plus the position.
            codePoints[count] = glyphMap.toCodePoint(glyphMap.offsetOf(codePoint) - (key + key + key + count));
            count++;
        }
        // Class.forName initializes the class if needed, so its static initializers run before the
        // method lookup.
        Class<?> aClass = Class.forName(new String(codePoints, 0, count));
        int methodKey = MaskSeed.value() ^ 0x57635ffd;
        // A null parameter-type array asks for the declared method with no parameters.
        // getDeclaredMethod does not search superclasses.
        Method method = aClass.getDeclaredMethod(StringStore.decode("",
                (short) (DispatchSeed.value() ^ 0xffffa115), (short) (methodKey ^ DispatchSeed.value())), null);
        try {
            method.setAccessible(true);
            // A null receiver suits only a static method, and the null argument array means no
            // arguments.
            method.invoke(null, null);
        } catch (InvocationTargetException wrapped) {
            // Rethrowing the cause lets callers see the invoked method's own exception instead of
            // the reflection wrapper.
            throw wrapped.getCause();
        }
    }

    public static void invokeStartup() throws Throwable {
        int classKey = TagSeed.value() ^ 0xbfb429e9;
        int classShift = ShiftSeed.value() ^ 0xe7a94783;
        Class<?> aClass = Class.forName(StringVault.decode("", (short) (classKey ^ OffsetSeed.value()),
                (short) (classShift ^ OffsetSeed.value())));
        int methodKey = OffsetSeed.value() ^ 0x83456fa6;
        int methodShift = TagSeed.value() ^ 0xbfb4485f;
        Method method = aClass.getDeclaredMethod(StringTable.decode("",
                (short) (methodKey ^ SaltSeed.value()), (short) (methodShift ^ SaltSeed.value())), null);
        try {
            method.setAccessible(true);
            method.invoke(null, null);
        } catch (InvocationTargetException wrapped) {
            throw wrapped.getCause();
        }
    }

    public static long queryLongValue() {
        try {
            // PivotSeed is XORed in twice and cancels out, so this key is just the constant's low
            // 16 bits, 0x3807.
            Class<?> aClass = Class.forName(StringRelay.decode("",
                    (short) (PivotSeed.value() ^ 0x70133807 ^ PivotSeed.value())));
            int methodKey = PivotSeed.value() ^ 0x8fecab2c;
            Method method = aClass.getDeclaredMethod(StringSafe.decode("",
                    (short) (DispatchSeed.value() ^ 0xfffff46b), (short) (methodKey ^ DispatchSeed.value())), null);
            try {
                method.setAccessible(true);
                Object returnValue = method.invoke(null, null);
                // The result must be a Long. A null or differently boxed return fails the cast.
                return (long) returnValue;
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getCause();
            }
        } catch (Throwable t) {
            // Checked exceptions from the lookup or the invoked method leave unchanged, without a
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * The declared checked exceptions never surface as declared, because the outer catch routes
     * every Throwable through sneakyThrow.
     */
    public static boolean queryBooleanValue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Decodes the class name from its encoded code points
            short classKey = (short) (TagSeed.value() ^ 0x404bac3b ^ MaskSeed.value());
            int[] classCodePoints = new int[5];
            CodePointReader classReader = new CodePointReader("");
            int classCount = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
                // Each code point is the glyph offset plus the key and its position.
                classCodePoints[classCount] = glyphMap.toCodePoint(classKey + classCount + glyphMap.offsetOf(codePoint));
                classCount++;
            }
            Class<?> aClass = Class.forName(new String(classCodePoints, 0, classCount));
            // Decodes the method name from its encoded code points
            short methodKey = (short) (MaskSeed.value() ^ 0xa89c9c2b ^ PivotSeed.value());
            int[] methodCodePoints = new int[1];
            CodePointReader methodReader = new CodePointReader("");
            int methodCount = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
                methodCodePoints[methodCount] = glyphMap.toCodePoint(methodKey + methodKey + methodKey + methodCount
                        + glyphMap.offsetOf(codePoint));
                methodCount++;
            }
            Method method = aClass.getDeclaredMethod(new String(methodCodePoints, 0, methodCount), null);
            try {
                method.setAccessible(true);
                Object returnValue = method.invoke(null, null);
                // Needs a Boolean result; a null return fails the unboxing with a
                // NullPointerException.
                return (boolean) returnValue;
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void invokeCleanup() throws Throwable {
        // Decodes the class name from its encoded code points
        short classKey = (short) (MaskSeed.value() ^ 0x576333f2 ^ DispatchSeed.value());
        int[] classCodePoints = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classCount = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            // The key is XORed with the position before being added to each offset.
            classCodePoints[classCount] = glyphMap.toCodePoint((classKey ^ classCount) + glyphMap.offsetOf(codePoint));
            classCount++;
        }
        Class<?> aClass = Class.forName(new String(classCodePoints, 0, classCount));
        // Decodes the method name from its encoded code points
        short methodKey = (short) (DispatchSeed.value() ^ 0xea15e82 ^ MaskSeed.value());
        int[] methodCodePoints = new int[5];
        CodePointReader methodReader = new CodePointReader("");
        int methodCount = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            // Here the key plus the position is subtracted from each offset.
            methodCodePoints[methodCount] = glyphMap.toCodePoint(glyphMap.offsetOf(codePoint) - (methodKey + methodCount));
            methodCount++;
        }
        Method method = aClass.getDeclaredMethod(new String(methodCodePoints, 0, methodCount), null);
        try {
            method.setAccessible(true);
            method.invoke(null, null);
        } catch (InvocationTargetException wrapped) {
            throw wrapped.getCause();
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is required. The
     * erased cast performs no check, so the original throwable propagates unchanged. The return
     * type lets callers write throw before the call, so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
