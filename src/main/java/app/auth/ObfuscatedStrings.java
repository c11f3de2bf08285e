/*
 * Groups helpers that rebuild strings from code points and then use them for reflective calls
 * through ReflectionHelper, a reflective Boolean probe and Cipher-based encryption. Text is
 * rebuilt by reading code points with CharCodeReader, shifting each with SymbolKind.valueOffset
 * and a per-index key, and mapping back through SymbolKind.mapValue before new String(codes, 0,
 * index). Keys are mixed from PcgRandom, MersenneTwister, XorSeed, SeedState and EntropySource,
 * and KeyTable.values supplies a repeating per-position table, so each result depends on the state
 * of those sources at call time.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ObfuscatedStrings {
    public static void sendDeviceReport() {
        int mask = MersenneTwister.nextInt() ^ 0xf15efa47;
        short base = (short) (XorSeed.getInt() ^ 0x701e);
        short step = (short) (mask ^ XorSeed.getInt());
        int index = 0;
        int[] codes = new int[5];
        for (CharCodeReader reader = new CharCodeReader(""); reader.hasNext(); index++) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // The product index * step is XORed with base before the offset is added, because
            // multiplication binds tighter than XOR.
            codes[index] = kind.mapValue((index * step ^ base) + kind.valueOffset(code));
        }
        // The first rebuilt string and the second decoded one are handed to
        // ReflectionHelper.invokeStaticMethod as its two arguments.
        ReflectionHelper.invokeStaticMethod(new String(codes, 0, index),
                ReflectiveLoader2.decodeString("", (short) (SeedState.getKey() ^ 0x6d2f), (short) (SeedState.getKey() ^ 0x7500)));
    }

    public static boolean isRooted() {
        return RootDetector.isCompromised();
    }

    public static void adjustAngle(float joy) {
        float ratio = GlobalState.ratio;
        double angle = ratio;
        // The branch runs only when the cosine of ratio falls below a threshold rebuilt from raw
        // long bits and ratio is exactly zero; Math.min of ratio with itself is just ratio.
        if (Math.cos(angle) < Double.longBitsToDouble(EntropySource.computeLongValue() ^ 0xa1671248e285f1b4L)
                && Math.min(GlobalState.ratio, GlobalState.ratio) == 0.0F) {
            // The product is truncated toward zero by intValue before it is stored in the shared
            // count.
            SharedDefaults.count = new Float(Math.cos(angle) * Double.longBitsToDouble(4621819117588971520L)).intValue();
            FloatMath.accumulateNegative(ratio);
        }
    }

    /**
     * Returns its input unchanged; key and step are ignored.
     */
    public static String decode(String val, short key, short step) {
        return val;
    }

    /**
     * Decodes an obfuscated string using the given key and the {@link KeyTable} values.
     */
    public static String decode(String val, short key) {
        int[] codes = new int[val.length()];
        int index = 0;
        for (CharCodeReader reader = new CharCodeReader(val); reader.hasNext(); index++) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            int offset = kind.valueOffset(code);
            // Because + binds tighter than ^, the subtracted term is values[index mod length] ^
            // (key + index); for index 2 and key 10 it is values[2] ^ 12. The table index wraps,
            // so inputs longer than KeyTable.values reuse the table from its start.
            codes[index] = kind.mapValue(offset - (KeyTable.values[index % KeyTable.values.length] ^ key + index));
        }
        return new String(codes, 0, index);
    }

    public static void reportTamper() {
        short base = (short) (RandomSource3.nextInt3() ^ 0x7cbaafa1 ^ MersenneTwister.nextInt());
        short shift = (short) (MersenneTwister.nextInt() ^ 0xffffbce1);
        int index = 0;
        int[] codes = new int[5];
        for (CharCodeReader reader = new CharCodeReader(""); reader.hasNext(); index++) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            int offset = kind.valueOffset(code);
            codes[index] = kind.mapValue(base + index + offset - shift);
        }
        String className = new String(codes, 0, index);
        short key = (short) (MersenneTwister.nextInt() ^ 0xea106ce ^ EntropySource.computeIntValue());
        int[] argumentCodes = new int[1];
        int argumentIndex = 0;
        for (CharCodeReader reader = new CharCodeReader(""); reader.hasNext(); argumentIndex++) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            int offset = kind.valueOffset(code);
            // Same per-position rule as decode(String, short), applied inline with a key mixed
            // from MersenneTwister and EntropySource.
            argumentCodes[argumentIndex] = kind.mapValue(offset - (KeyTable.values[argumentIndex % KeyTable.values.length] ^ key + argumentIndex));
        }
        String argument = new String(argumentCodes, 0, argumentIndex);
        ReflectionHelper.invokeStaticMethod(className, argument);
    }

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec keySpec = new SecretKeySpec(key, EnvironmentCheck.decode("", (short) (PcgRandom.getInt() ^ 0x1e52)));
        short transformationKey = (short) (MersenneTwister.nextInt() ^ 0xf15eadf4 ^ PcgRandom.getInt());
        int index = 0;
        int[] codes = new int[20];
        for (CharCodeReader reader = new CharCodeReader(""); reader.hasNext(); index++) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            int offset = kind.valueOffset(code);
            // Here the key is doubled before the index is added, and the XOR result is added to
            // the offset rather than subtracted as in decode(String, short).
            codes[index] = kind.mapValue((KeyTable.values[index % KeyTable.values.length] ^ transformationKey + transformationKey + index) + offset);
        }
        Cipher cipher = Cipher.getInstance(new String(codes, 0, index));
        // Mode 1 is Cipher.ENCRYPT_MODE, so the result is the ciphertext of data under key and iv.
        cipher.init(1, keySpec, ivSpec);
        return cipher.doFinal(data);
    }

    public static boolean checkHookMethod() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Class<?> targetClass = Class.forName(DeviceIntegrityChecks.decode("",
                    (short) (PcgRandom.getInt() ^ 0xa2896742 ^ RandomSource.nextInt())));
            int firstMask = MersenneTwister.nextInt() ^ 0xf15ec83d;
            int secondMask = RandomSource.nextInt() ^ 0xbfb459a1;
            short base = (short) (firstMask ^ PcgRandom.getInt());
            short shift = (short) (secondMask ^ PcgRandom.getInt());
            int index = 0;
            int[] codes = new int[1];
            for (CharCodeReader reader = new CharCodeReader(""); reader.hasNext(); index++) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int offset = kind.valueOffset(code);
                codes[index] = kind.mapValue(offset - (base + index) - shift);
            }
            // Calling getDeclaredMethod with no parameter types finds only a no-argument method,
            // which may be private.
            Method method = targetClass.getDeclaredMethod(new String(codes, 0, index));
            try {
                method.setAccessible(true);
                // A null receiver requires the method to be static; the result is unboxed, so a
                // null return would throw NullPointerException.
                return (Boolean) method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Every failure, checked or not, leaves through rethrow unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any {@link Throwable} without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and the
        // method never returns; its RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) e;
    }

    public static String decodeString(String text, short key1) {
        return decode(text, key1);
    }

    public static String encode(String p0, short p1, short p2) {
        return null;
    }
    public static void load(Object p0) {
        
    }
}
