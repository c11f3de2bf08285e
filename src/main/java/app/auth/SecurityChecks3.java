/*
 * Static runtime checks. Several methods build a name from mapped code points and call a static
 * method through reflection, one reports whether any value in KeyTable2.keys falls in a range, and
 * computeMask folds sets of prefixes into a flag mask. Failures are handled differently:
 * invokeStaticBooleanCheck rethrows the underlying throwable unchecked, while isHookPresent treats
 * any failure as true.
 */
package app.auth;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SecurityChecks3 {

    public static void runStartupCheck() {
        // The key mixes two random sources with a constant and is cut to a short, so only its low
        // 16 bits matter.
        short key = (short) (RandomSource4.nextRandomInt() ^ 0xA89CED01 ^ RandomSource2.nextInt2());
        int[] codes = new int[5];
        CodePointReader reader = new CodePointReader("");
        int k = 0;
        while (reader.hasNext()) {
            int cp = reader.nextCodePoint();
            SymbolKind type = SymbolKind.forCode(cp);
            codes[k] = type.mapValue(key + key + k + type.valueOffset(cp));
            k++;
        }
        // Both names are built at call time and handed to ReflectionHelper, which performs the
        // static call.
        ReflectionHelper.invokeStaticMethod(new String(codes, 0, k),
                DeviceIntegrityChecks.decodeWith("", (short) (RandomSource2.nextInt2() ^ 0x1932),
                        (short) (RandomSource2.nextInt2() ^ 0x7613)));
    }

    // Writes len bytes of value in little-endian order, starting at off.
    public static void packIntBytes(int value, byte[] buf, int off, int len) {
        // For value 0x01020304, off 0 and len 2, this writes buf[0] = 0x04 and buf[1] = 0x03. The
        // shift is arithmetic, so for a negative value every byte past the fourth is 0xFF.
        while (len-- > 0) {
            buf[off++] = (byte) value;
            value >>= 8;
        }
    }

    /**
     * Returns true if any non-zero entry lies in the inclusive range from low to high, and false
     * if the table is null or nothing matches.
     */
    public static boolean isAnyInRange(long low, long high) {
        if (KeyTable2.keys == null) {
            return false;
        }
        boolean found = false;
        long[] arr = KeyTable2.keys;
        int len = arr.length;
        int i = 0;
        while (i < len) {
            long value = arr[i];
            // Zero entries never count, even when the range contains zero; the loop keeps scanning
            // after a match, but the answer is the same.
            if (value != 0 && value >= low && value <= high) {
                found = true;
            }
            i++;
        }
        return found;
    }

    public static void runSecondaryCheck() {
        short key = (short) (RandomSource4.nextRandomInt() ^ 0x57637045 ^ RandomSource4.nextRandomInt());
        int[] codes = new int[5];
        CodePointReader reader = new CodePointReader("");
        int k = 0;
        while (reader.hasNext()) {
            int cp = reader.nextCodePoint();
            SymbolKind type = SymbolKind.forCode(cp);
            codes[k] = type.mapValue(type.valueOffset(cp) - (key + k));
            k++;
        }
        String str1 = new String(codes, 0, k);

        // Two masks from separate sources feed two short keys; in the loop below, position k2 is
        // shifted by k2 times key3, XORed with key2.
        int mask1 = EntropySource.computeIntValue() ^ 0xE285E13F;
        int mask2 = SeedState.getKey() ^ 0xE7A9038C;
        short key2 = (short) (mask1 ^ RandomSource3.nextInt3());
        short key3 = (short) (mask2 ^ RandomSource3.nextInt3());
        int[] codes2 = new int[1];
        CodePointReader reader2 = new CodePointReader("");
        int k2 = 0;
        while (reader2.hasNext()) {
            int cp = reader2.nextCodePoint();
            SymbolKind type = SymbolKind.forCode(cp);
            codes2[k2] = type.mapValue((k2 * key3 ^ key2) + type.valueOffset(cp));
            k2++;
        }
        ReflectionHelper.invokeStaticMethod(str1, new String(codes2, 0, k2));
    }

    public static void warmUp() {}

    /**
     * Loads a class by a built name, finds a declared method with no parameters, and calls it
     * statically, expecting a Boolean.
     */
    public static boolean invokeStaticBooleanCheck() {
        try {
            Class<?> clazz = Class.forName(SymbolDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xE0D),
                    (short) (RandomSource3.nextInt3() ^ 0x553)));
            int mask = RandomSource.nextInt() ^ 0x404BF8FB;
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFAF91);
            short key2 = (short) (mask ^ RandomSource4.nextRandomInt());
            int[] codes = new int[1];
            CodePointReader reader = new CodePointReader("");
            int k = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                SymbolKind type = SymbolKind.forCode(cp);
                codes[k] = type.mapValue(key + k + type.valueOffset(cp) - key2);
                k++;
            }
            Method method = clazz.getDeclaredMethod(new String(codes, 0, k), (Class[]) null);
            Object result;
            try {
                // setAccessible lets the call reach a method that is not public.
                method.setAccessible(true);
                result = method.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                // Unwraps the exception the target threw, so the caller sees it instead of
                // InvocationTargetException.
                throw e.getCause();
            }
            // A null result would throw NullPointerException when it is unboxed to boolean.
            return (Boolean) result;
        } catch (Throwable t) {
            // rethrow never returns normally; writing throw in front of it satisfies the compiler
            // while the original throwable, checked or not, propagates unwrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static boolean isHookPresent() {
        short key = (short) (RandomSource2.nextInt2() ^ 0x6F47);
        int[] codes = new int[16];
        CodePointReader reader = new CodePointReader("");
        int k = 0;
        while (reader.hasNext()) {
            int cp = reader.nextCodePoint();
            SymbolKind type = SymbolKind.forCode(cp);
            codes[k] = type.mapValue(type.valueOffset(cp) - (KeyTable.keys[k % KeyTable.keys.length] ^ (key + k)));
            k++;
        }
        String moduleName = new String(codes, 0, k);

        Class<?> clazz;
        try {
            // If the class cannot be loaded, the method returns true.
            clazz = Class.forName(moduleName);
        } catch (Exception e) {
            return true;
        }
        String methodName = DeviceChecks.decode("", (short) (SeedState.getKey() ^ 0x43AB));
        try {
            // The invoked method's Boolean is returned as is; any exception from the lookup or the
            // call falls through to the final return true.
            return (Boolean) clazz.getDeclaredMethod(methodName, (Class[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            // any failure of the call counts as a positive result
        }
        return true;
    }

    /**
     * Collects prefixes into a set, removes the matching ones and any in excluded, then folds bit
     * and each remaining prefix into the state through HookLoader.verifyFlags.
     */
    public static int computeMask(int state, JsonSettings masks, int off, int bit, int[] excluded) {
        Set<Integer> result = new HashSet<>();
        // The prefixes are loaded from two sources only when the SDK level is below a threshold
        // computed at run time; otherwise the set starts empty.
        if (Build.VERSION.SDK_INT < (EntropySource.computeIntValue() ^ 0xE285F1A9)) {
            HostFileReader.loadLocalAddresses(result,
                    StringDecoder.decode("",
                            (short) (EntropySource.computeIntValue() ^ 0xE285C40F ^ RandomSource3.nextInt3())),
                    off);
            short key = (short) (EntropySource.computeIntValue() ^ 0xFFFF96A6);
            int[] codes = new int[14];
            CodePointReader reader = new CodePointReader("");
            int k = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                SymbolKind type = SymbolKind.forCode(cp);
                codes[k] = type.mapValue(type.valueOffset(cp) - (key + key + key + k));
                k++;
            }
            HostFileReader.loadLocalAddresses(result, new String(codes, 0, k), off);
        }

        SecurityChecks4.removeMatching(result, off);
        // A null excluded array skips this filter; Iterator.remove drops entries without a
        // ConcurrentModificationException.
        if (excluded != null) {
            Iterator<Integer> it = result.iterator();
            while (it.hasNext()) {
                Integer entry = it.next();
                for (int value : excluded) {
                    if (entry.intValue() == value) {
                        it.remove();
                        break;
                    }
                }
            }
        }

        // The inner call applies bit with false and the outer applies it again with true, and each
        // remaining prefix is then applied with true.
        int mask = HookLoader.verifyFlags(bit, off, HookLoader.verifyFlags(bit, off, state, masks, false), masks, true);
        for (Integer prefix : result) {
            mask = HookLoader.verifyFlags(prefix.intValue(), off, mask, masks, true);
        }
        // Bit 1 (value 2) is set in every returned mask.
        return mask | 2;
    }

    /**
     * Both overloads return text unchanged and ignore their keys.
     */
    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }
}
