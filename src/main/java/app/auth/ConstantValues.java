/*
 * Holds compile-time constants plus seven strings built once when the class initializes. The keys
 * come from PrefixKey, MixKey, LookupKey, DispatchKey, RandomSource3 and EntropySource. Five
 * strings come from decoder classes. VALUE_C and VALUE_G are built inline by the char-by-char loop
 * used across this package.
 */
package app.auth;

@SuppressWarnings("WeakerAccess")
public final class ConstantValues {
    /**
     * DEBUG, LIMIT and TIMEOUT_MS are constant variables, so javac inlines their values into
     * callers, and changing them needs those callers recompiled.
     */
    public static final boolean DEBUG = false;
    public static final String VALUE_A;
    public static final String VALUE_B;
    public static final String VALUE_C;
    public static final String VALUE_D;
    public static final String VALUE_E;
    public static final String VALUE_F;
    public static final String VALUE_G;
    public static final int LIMIT = 99;
    public static final long TIMEOUT_MS = 1699L;

    static {
        // This runs once at class init. An exception from any step here surfaces as
        // ExceptionInInitializerError and leaves the class unusable.
        VALUE_A = OffsetDecoder.decodeStringWithOffset("", (short) (PrefixKey.value() ^ 0x6059), (short) (PrefixKey.value() ^ 0x716));
        VALUE_B = MaskedDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x83450dd0 ^ MixKey.value()));
        {
            final short key = (short) (PrefixKey.value() ^ 0x15bb);
            // Output is capped at 30 chars, and more input codes would throw
            // ArrayIndexOutOfBoundsException during class init.
            final int[] chars = new int[30];
            final CharCodeReader reader = new CharCodeReader("");
            int idx = 0;
            while (reader.hasNext()) {
                final int code = reader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(code);
                // Each code is classified by SymbolKind, shifted back by the key XORed with its
                // position, then mapped to a char. For example, position 2 with key k subtracts
                // k^2.
                chars[idx] = kind.mapValue(kind.valueOffset(code) - (key ^ idx));
                idx++;
            }
            VALUE_C = new String(chars, 0, idx);
        }
        VALUE_D = MixedDecoder.decode("", (short) (LookupKey.value() ^ 0xa2893076 ^ RandomSource3.nextInt3()));
        VALUE_E = ShortKeyDecoder.decode("", (short) (PrefixKey.value() ^ 0x5878));
        VALUE_F = StringDecoder.decodeString("",
                (short) (MixKey.value() ^ 0x8fecc7b0 ^ EntropySource.computeIntValue()), (short) (EntropySource.computeIntValue() ^ 0xffffe50e));
        {
            final short key = (short) (DispatchKey.value() ^ 0xf15ec044 ^ RandomSource3.nextInt3());
            final int[] chars = new int[7];
            final CharCodeReader reader = new CharCodeReader("");
            int idx = 0;
            while (reader.hasNext()) {
                final int code = reader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(code);
                // The shift here is twice the key plus the position, so position 3 subtracts 2k+3.
                // The 7-slot array bounds the length.
                chars[idx] = kind.mapValue(kind.valueOffset(code) - (key + key + idx));
                idx++;
            }
            VALUE_G = new String(chars, 0, idx);
        }
    }
}
