/*
 * Static helpers for device and runtime checks plus two small utilities. Several methods look up a
 * class or method by name at run time and call it reflectively, using names decoded from keys
 * taken from the random-source helpers.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class SecurityChecks4 {
    public static boolean isSupported() {
        // Returns RootDetector.isCompromised() unchanged.
        return RootDetector.isCompromised();
    }

    public static boolean isLegacyDevice() {
        return false;
    }

    public static void notifyUser() {
        ReflectionHelper.invokeStaticMethod(TextDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffcf37)),
                DeviceChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0x6cdc)));
    }

    public static void reportError(AuthMarker marker) {
        String __name = StringUnmasker.unmask("", (short) (SeedState.getKey() ^ 0xe7a94d81 ^ RandomSource2.nextInt2()));
        short key = (short) (PcgRandom.getInt() ^ 0xa289089b ^ SeedState.getKey());
        int[] __codes = new int[1];
        CharCodeReader __reader = new CharCodeReader("");
        int __jj = 0;
        while (__reader.hasNext()) {
            int __c = __reader.nextChar();
            SymbolKind __k = SymbolKind.forCode(__c);
            __codes[__jj] = __k.mapValue(__k.valueOffset(__c) - (key + key + key + __jj));
            ++__jj;
        }
        ReflectionHelper.invokeStaticMethod(__name, new String(__codes, 0, __jj));
    }

    public static boolean isAboveThreshold(float ratio) {
        // Strict comparison, so a ratio equal to GlobalState.ratio gives false.
        return ratio > GlobalState.ratio;
    }

    public static boolean isFrameworkPresent() {
        // If the class cannot be loaded, the method returns true at once, so a lookup failure
        // counts the same as a positive result.
        String className = ClassNameDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x1ec0));
        Class<?> target;
        try {
            target = Class.forName(className);
        } catch (Exception e) {
            return true;
        }
        short key = (short) (SeedState.getKey() ^ 0x5015);
        int[] codes = new int[19];
        CharCodeReader reader = new CharCodeReader("");
        int jj = 0;
        while (reader.hasNext()) {
            int __c = reader.nextChar();
            SymbolKind k = SymbolKind.forCode(__c);
            codes[jj] = k.mapValue(key + key + key + jj + k.valueOffset(__c));
            ++jj;
        }
        String methodName = new String(codes, 0, jj);
        try {
            // Calls a static no-argument method. A null return fails on unboxing, and the catch
            // below turns that failure into true.
            return (Boolean) target.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception e) {
            // a failing check counts as present
        }
        return true;
    }

    public static boolean isAppUid() {
        // Compares the process uid with a threshold computed from PcgRandom at each call.
        return android.os.Process.myUid() >= (PcgRandom.getInt() ^ 0xa2881446);
    }

    public static String invokeReflectively(int b) throws Throwable {
        int key = RandomSource2.nextInt2() ^ 0x70133024;
        // Loads a class by a decoded name and calls its static int-taking method, even if that
        // method is not public.
        Class<?> lo = Class.forName(PairKeyDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x5f45),
                (short) (key ^ RandomSource2.nextInt2())));
        Class<?>[] paramTypes = {int.class};
        Object[] args = {b};
        Method ling = lo.getDeclaredMethod(HostFileReader.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xa11)), paramTypes);
        Object result;
        try {
            ling.setAccessible(true);
            result = ling.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception rather than the reflection wrapper, so callers
            // see the real failure.
            throw e.getCause();
        }
        return (String) result;
    }

    /**
     * Marks each mode whose XOR with magic falls in 0x7d00..0x7d0b (32000..32011) or in a second
     * range ending at 50060. For example, a result of 0x7d05 is marked.
     */
    public static void removeMatching(Set<Integer> modes, int magic) {
        Set<Integer> isRemove = new HashSet<Integer>();
        for (Integer mode : modes) {
            int newMode = mode ^ magic;
            for (int i = 0x7d00; i <= 0x7d0b; i++) {
                if (newMode == i) {
                    isRemove.add(mode);
                }
            }

            for (int i = RandomSource.nextInt() ^ 0xbfb4dbd2; i <= 50060; i++) {
                if (newMode == i) {
                    isRemove.add(mode);
                }
            }

        }
        // The marked modes are removed only when their count equals one of these two values.
        // Otherwise the set is left untouched.
        if (isRemove.size() == (SeedState.getKey() ^ 0xe7a9205e) || isRemove.size() == 0x7e) {
            modes.removeAll(isRemove);
        }

    }

    /**
     * XORs m bytes of temp, starting at j, into target, starting at i, in place. For example, 0x0F
     * ^ 0x05 = 0x0A. If m is zero or less, nothing changes, and out-of-range indices throw
     * ArrayIndexOutOfBoundsException.
     */
    public static void xorInto(byte[] target, int i, byte[] temp, int j, int m) {
        for (int k = 0; k < m; k ++) {
            target[i + k] = (byte) (target[i + k] ^ temp[j + k]);
        }
    }
}
