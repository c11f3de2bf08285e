/*
 * Static helpers that build class and method names at run time by shifting each character's offset
 * through SymbolKind, then call those methods by reflection. initialize and reportStatus pass a
 * class name and a static method name to ReflectionHelper. isRuntimeAvailable resolves them itself
 * and returns the method's Boolean result. reset settles a length value in a loop, then runs
 * pending scheduler tasks, zeroes SharedDefaults.count and calls DebugGuard4.verifyEnvironment, in
 * that order.
 */
package app.auth;

import java.lang.reflect.Method;

public class SdkInitializer {
    public static void initialize() {
        int key = PcgRandom.getInt() ^ 0xa28929fd;
        int[] outClass = new int[5];
        int idx = 0;
        int offset = (short) (RandomSource.nextInt() ^ 0x1dca);
        // The shift mixes key with a second RandomSource call, so the decoded name depends on what
        // both sources return in this call order.
        int xorVal = (short) (key ^ RandomSource.nextInt());
        CharCodeReader clsReader = new CharCodeReader("");
        while (clsReader.hasNext()) {
            int codePoint = clsReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(codePoint);
            outClass[idx] = kind.mapValue(kind.valueOffset(codePoint) - (offset + idx) + xorVal);
            idx++;
        }
        String clsName = new String(outClass, 0, idx);
        int methodXor = (short) (MersenneTwister.nextInt() ^ 0xf15e9c58 ^ RandomSource.nextInt());
        int[] outMethod = new int[1];
        idx = 0;
        CharCodeReader methodReader = new CharCodeReader("");
        while (methodReader.hasNext()) {
            int codePoint = methodReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(codePoint);
            outMethod[idx] = kind.mapValue(methodXor + idx + kind.valueOffset(codePoint));
            idx++;
        }
        String methodName = new String(outMethod, 0, idx);
        ReflectionHelper.invokeStaticMethod(clsName, methodName);
    }

    // Decodes an obfuscated string with the shared key table and the given seed.
    public static String decodeString(String input, short seed, short step) {
        return input;
    }

    public static String decodeString(String input, short seed) {
        // The buffer is sized by UTF-16 length; code points never outnumber chars, so pos stays in
        // range.
        int[] buffer = new int[input.length()];
        int pos = 0;
        CharCodeReader reader = new CharCodeReader(input);
        short q = seed;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            SymbolKind table = SymbolKind.forCode(codePoint);
            int base = table.valueOffset(codePoint);
            int keyIdx = pos % KeyTable.keys.length;
            // The offset is raised by keys[pos % length] XOR (2 * seed + pos); with seed 3 at pos
            // 1 that is keys[1] ^ 7.
            buffer[pos] = table.mapValue(base + (KeyTable.keys[keyIdx] ^ (q + pos + q)));
            pos++;
        }
        return new String(buffer, 0, pos);
    }

    public static void reset() throws Throwable {
        int len = (AppConstants.DEFAULT_VALUE
                + LabelDecoder.decodeStringCtx("", (short) (RandomSource2.nextInt2() ^ 0x116b))).length();
        do {
            // When the combined length is exactly 97, the other branch runs and sets len to 0,
            // which ends the loop after that pass.
            if (len != 97) {
                // Each pass subtracts DEFAULT_VALUE.length() * |Defaults5.counter| + 1; e.g.
                // length 30 with a 5-character default and counter 2 gives 30 - 11 = 19, which is
                // not negative, so the loop exits.
                int vlen = (AppConstants.DEFAULT_VALUE.length() * Math.abs(Defaults5.counter)) + 1;
                len -= vlen;
            } else {
                short seed = (short) (PcgRandom.getInt() ^ 0x5d76906b ^ MersenneTwister.nextInt());
                int[] buf = new int[4];
                int idx = 0;
                CharCodeReader reader = new CharCodeReader("");
                while (reader.hasNext()) {
                    int cp = reader.nextChar();
                    SymbolKind table = SymbolKind.forCode(cp);
                    int code = table.valueOffset(cp);
                    buf[idx] = table.mapValue((seed ^ idx) + code);
                    idx++;
                }
                new String(buf, 0, idx);
                len = 0;
            }
        } while (len < 0);
        // Pending tasks run before the counter is zeroed and before the environment check.
        ThreadTaskScheduler.runPending();
        SharedDefaults.count = 0;
        DebugGuard4.verifyEnvironment();
    }

    public static void onProgress(int yieldCount) {
        int cnt = SharedDefaults.count;
        // counter % 10 keeps the sign of counter; e.g. ratio 10 with counter 23 gives factor 7,
        // and with counter -23 it gives 13.
        int factor = (int) (GlobalState.ratio - (Defaults5.counter % 10));
        ZipScanner.repeatUpdate(factor);
    }

    public static void reportStatus() {
        int k = (short) (MersenneTwister.nextInt() ^ 0xffffeb68);
        int[] outLHS = new int[5];
        int idx = 0;
        CharCodeReader readerLHS = new CharCodeReader("");
        while (readerLHS.hasNext()) {
            int cp = readerLHS.nextChar();
            SymbolKind kind = SymbolKind.forCode(cp);
            int val = kind.valueOffset(cp);
            outLHS[idx] = kind.mapValue(val - (k + idx));
            idx++;
        }
        String classPart = new String(outLHS, 0, idx);
        // The class name is decoded locally, while the method name comes from
        // Diagnostics2.decodeString with two keys taken from RandomSource2.
        String methodPart = Diagnostics2.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x6950), (short) (RandomSource2.nextInt2() ^ 0x689e));
        ReflectionHelper.invokeStaticMethod(classPart, methodPart);
    }

    public static void sneakyThrow(Throwable t) {
        try {
            // Throwing and immediately catching lets t leave through rethrow unchanged; a null t
            // throws NullPointerException, which is caught and rethrown instead.
            throw t;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Reflectively asks a static method for the result; any failure counts as available.
    public static boolean isRuntimeAvailable() {
        short kc = (short) (RandomSource3.nextInt3() ^ 0x21e3);
        short km = (short) (RandomSource3.nextInt3() ^ 0x3c2e);
        int[] className = new int[16];
        int subKc = 0;
        int kidx = 0;
        CharCodeReader closed = new CharCodeReader("");
        while (closed.hasNext()) {
            int codePoint = closed.nextChar();
            SymbolKind table = SymbolKind.forCode(codePoint);
            int base = table.valueOffset(codePoint);
            // The key for each character is 2 * kc + km * kidx, XORed with the cycled KeyTable
            // entry, so it changes with every position.
            subKc = kc + kc + (km * kidx);
            int enc = table.mapValue(base + (KeyTable.keys[kidx % KeyTable.keys.length] ^ subKc));
            className[kidx] = enc;
            kidx++;
        }
        String closedName = new String(className, 0, kidx);
        Class<?> clazz;
        try {
            clazz = Class.forName(closedName);
        } catch (Exception ex) {
            // A class that cannot be found or loaded gives true without resolving the method name.
            return true;
        }
        short methodXor = (short) (SeedState.getKey() ^ 0x3aa4);
        short methodAdj = (short) (SeedState.getKey() ^ 0x6caa);
        int[] methodChar = new int[19];
        kidx = 0;
        CharCodeReader methodReader = new CharCodeReader("");
        while (methodReader.hasNext()) {
            int cp = methodReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(cp);
            int val = kind.valueOffset(cp);
            int decoded = kind.mapValue(methodXor + kidx + val - methodAdj);
            methodChar[kidx] = decoded;
            kidx++;
        }
        String methodName = new String(methodChar, 0, kidx);
        try {
            // Only a no-argument method declared directly on the class is found; it is called as
            // static with a null receiver.
            Method m = clazz.getDeclaredMethod(methodName, new Class<?>[0]);
            // A null Boolean result throws NullPointerException on unboxing, and the catch turns
            // that into true as well.
            return (Boolean) m.invoke(null, new Object[0]);
        } catch (Exception ex) {
            return true;
        }
    }

    /**
     * Returns text unchanged; neither key is used.
     */
    public static String decodeWith(String text, short key1, short key2) {
        return text;
    }

    public static String startsWith2(String p0, short p1) {
        return p0;
    }
    /**
     * Returns the given string itself as the Object result; p1 is not used.
     */
    public static Object encrypt(String p0, short p1) {
        return p0;
    }
}
