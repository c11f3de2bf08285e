/*
 * Runs static, argument-less methods that are found by name at runtime. The class and method names
 * are built one character at a time from encoded text and key values taken from several holder
 * classes. invokeByName and runAltCheck pass the built names to StaticInvoker, while
 * invokeDeclaredStatic and isClassAbsent use java.lang.reflect directly. Each building loop reads
 * codes with CharCodeReader, sorts them with SymbolKind, shifts the decoded value by a
 * key-dependent amount and encodes it again.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveCalls {
    public static boolean isHookFree() {
        return RootDetector.isCompromised();
    }

    public static void invokeByName(AuthMarker marker) {
        int first = SeedHolder.value() ^ 0xa2895135;
        int second = KeyHolder.value() ^ 0xf15e83b2;
        // Both casts keep only the low 16 bits of each XOR, so base and step are the shifts used
        // per character below.
        short base = (short) (first ^ MaskHolder.value());
        short step = (short) (second ^ MaskHolder.value());
        // decode the class name
        int[] classCodes = new int[5];
        CharCodeReader classReader = new CharCodeReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int code = classReader.next();
            SymbolKind kind = SymbolKind.from(code);
            // Multiplication binds tighter than ^, so the shift is (position times step) XOR base,
            // and the same input code gives different output at different positions.
            classCodes[classLength] = kind.encode((classLength * step ^ base) + kind.decode(code));
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);
        int third = SaltHolder.value() ^ 0x70130da8;
        int fourth = SaltHolder.value() ^ 0x70135710;
        short methodBase = (short) (third ^ MaskHolder.value());
        short methodStep = (short) (fourth ^ MaskHolder.value());
        // decode the method name
        int[] methodCodes = new int[1];
        CharCodeReader methodReader = new CharCodeReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int code = methodReader.next();
            SymbolKind kind = SymbolKind.from(code);
            int value = kind.decode(code);
            // Because + binds tighter than ^, the key entry is XORed with 2*methodBase plus
            // methodLength*methodStep; the modulo cycles through keys when the name is longer than
            // the table.
            methodCodes[methodLength] = kind.encode(
                    (KeyTable.keys[methodLength % KeyTable.keys.length] ^ methodBase + methodBase + methodLength * methodStep) + value);
            methodLength++;
        }
        StaticInvoker.invoke(className, new String(methodCodes, 0, methodLength));
    }

    public static void runAltCheck() {
        int first = PadHolder.value() ^ 0xe7a92bb2;
        short base = (short) (ShiftHolder.value() ^ 0x4eef);
        short offset = (short) (first ^ ShiftHolder.value());
        // decode the class name
        int[] classCodes = new int[5];
        CharCodeReader classReader = new CharCodeReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int code = classReader.next();
            SymbolKind kind = SymbolKind.from(code);
            // The shift grows by one per position and is reduced by offset, so position 0 adds
            // base minus offset.
            classCodes[classLength] = kind.encode(base + classLength + kind.decode(code) - offset);
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);
        short key = (short) (OffsetHolder.value() ^ 0xffffd27e);
        // decode the method name
        int[] methodCodes = new int[1];
        CharCodeReader methodReader = new CharCodeReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int code = methodReader.next();
            SymbolKind kind = SymbolKind.from(code);
            methodCodes[methodLength] = kind.encode(
                    kind.decode(code) - (KeyTable.keys[methodLength % KeyTable.keys.length] ^ key + methodLength));
            methodLength++;
        }
        StaticInvoker.invoke(className, new String(methodCodes, 0, methodLength));
    }

    public static void invokeDeclaredStatic() throws Throwable {
        Class<?> klass = Class.forName(DeviceChecks.decode("",
                (short) (MaskHolder.value() ^ 0xbfb432d9 ^ ShiftHolder.value())));
        short key = (short) (ShiftHolder.value() ^ 0x73f4);
        // decode the method name
        int[] codes = new int[5];
        CharCodeReader reader = new CharCodeReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            SymbolKind kind = SymbolKind.from(code);
            int value = kind.decode(code);
            codes[length] = kind.encode((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + value);
            length++;
        }
        // With no parameter types, getDeclaredMethod matches only a zero-argument method;
        // NoSuchMethodException escapes through the throws clause.
        Method m = klass.getDeclaredMethod(new String(codes, 0, length));
        try {
            // setAccessible allows a private method to be called; invoke with a null receiver
            // needs the method to be static.
            m.setAccessible(true);
            m.invoke(null);
        } catch (InvocationTargetException e) {
            // Unwraps the exception so callers see the method's own exception rather than the
            // reflection wrapper.
            throw e.getCause();
        }
    }

    public static boolean isClassAbsent() {
        final String className = ProbeUtils.decodeString(
                "",
                (short) (NonceHolder.value() ^ 0xffffb62f)
        );
        Class<?> klass;
        try {
            klass = Class.forName(className);
        } catch (Exception e) {
             // A class that cannot be loaded counts as absent and returns true.
             return true;
        }
        final String methodName = ZipScanner.decodeLabel(
                "",
                (short) (SeedHolder.value() ^ 0x7419)
        );
        try {
            // The method must be static, take no arguments and return a Boolean. A null result
            // fails on unboxing with a NullPointerException, which is caught below and turned into
            // true, like any other failure.
            return (Boolean) klass.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception e) {
            return true;
        }
    }

    public static void callVoidMethod() {
        
    }
}
