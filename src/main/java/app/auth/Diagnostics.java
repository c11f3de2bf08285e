/*
 * Static logging helpers that route a fixed token through dispatch, whose remainder against a
 * MersenneTwister-derived divisor selects the branch. Some branches write a trace line through
 * DebugLog.trace under the shared label, and others end by throwing. Which of these a log method
 * reaches depends on the generator. The two decodeString overloads return their text unchanged,
 * and reportSecondary does nothing.
 */
package app.auth;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class Diagnostics {
    /**
     * Filled once in the static initializer, before any dispatch call can read it; every trace
     * branch uses it as the tag.
     */
    private static String label = "";

    static {
        label = Diagnostics2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffb941), (short) (MersenneTwister.nextInt() ^ 0xffffddd4));
    }

    private Diagnostics() {}

    
    public static void logInit()    { dispatch(65034); }
    public static void logFlush()   { dispatch(5012); }
    public static void logSync()    { dispatch(70041); }

    public static Object dispatch(int token, Object... meta) {
        switch (token % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3: {
                List<Integer> list = Arrays.asList(1,2,3,4,5,6,7,8,9,10);
                for (Integer i: list) {
                    i++;
                }
                // will cause Arrayindexoutofboundsexception in runtime
                list.get(100);
                return null;
            }
            case 4: DebugLog.trace(label, ReflectiveLoader2.decodeString("", (short)(RandomSource2.nextInt2() ^ 0x2CA2), (short)(RandomSource2.nextInt2() ^ 0x1570)), new Object[0]);
                return null;
            case 5: throw new RuntimeException();
            case 6: DebugLog.trace(label, SecurityChecks.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 0x29DE), (short) (SeedState.getKey() ^ 0x4A0F)), new Object[0]);
                return null;
            case 7: {
                Object[] args = new Object[1];
                // Requires meta[0] to be an Integer, which only logLevel supplies; with an empty
                // meta array this line throws ArrayIndexOutOfBoundsException.
                Integer value = (Integer) meta[0];
                args[0] = value;
                value.intValue();
                String tag = label;
                // format decoded in place against the shared key table
                short key = (short) (EntropySource.computeIntValue() ^ 0xffffbe36);
                // Because + binds tighter than ^, position i is shifted back by VALUES[i mod n]
                // XOR (key + i); for example, position 2 moves back by VALUES[2 mod n] ^ (key +
                // 2). The buffer holds 26 code points, so a longer input throws
                // ArrayIndexOutOfBoundsException.
                int[] chars = new int[26];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    chars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + length));
                    length++;
                }
                DebugLog.trace(tag, new String(chars, 0, length), args);
                return null;
            }
            case 8: {
                int zero = 0;
                int result = 1/zero; // will cause ArithmeticException in runtime
                return null;
            }
            case 9: throw new IllegalStateException();
            case 10: throw new IllegalArgumentException();
            case 11: Objects.requireNonNull(null); return null;
            case 12: throw new RuntimeException();
            case 13: {
                String string = null;
                return string.charAt(42); // will cause NullPointerException in runtime
            }
            default:
                return null;
        }
    }

    public static void logReset()   { dispatch(150066); }
    public static void logClose()   { dispatch(80043); }
    public static void logOpen()    { dispatch(5011); }
    public static void logRotate()  { dispatch(105047); }
    public static void logClear()   { dispatch(132556); }
    public static void logLevel(int lvl){ dispatch(230099, lvl); }
    public static void logError()   { dispatch(165078); }
    public static void logWarn()    { dispatch(7507); }

    /**
     * Both overloads ignore their keys and return text as given.
     */
    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static void reportSecondary() {
        
    }
}
