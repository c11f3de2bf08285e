/*
 * Wraps a long value as a ConfigProvider that converts to and from an int-mode ChainElement.
 * dispatchStatic either builds a LongValue from a given long, or validates a ChainElement and
 * turns its payload into a value. A payload must be exactly 4 bytes; it is reduced with
 * ByteCodec2.hashToInt and passed to fromValue. Other remainders return null. getConfig goes the
 * other way, packing getValue() with ByteCodec2.longToBytes and parsing the bytes in int mode.
 */
package app.auth;

public abstract class TokenSource implements ConfigProvider {
    private static String label;

    static {
        label = "";
        // Decoded once when the class initializes and used as the log tag; if decoding throws,
        // class initialization fails.
        label = ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x20d7));
    }

    protected TokenSource() {
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        try {
            int reduced = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
            TokenSource result;
            switch (reduced) {
                case 4:
                    long value = (Long) args[0];
                    result = new LongValue(value);
                    break;
                case 5:
                    ChainElement element = (ChainElement) args[0];
                    // Validation runs before the payload is read; a UafException it throws leaves
                    // through sneakyThrow unwrapped.
                    element.validate(CipherMode.INT_MODE);
                    byte[] payload = element.getPayload();
                    // Any length other than 4 is rejected: a 3-byte payload, for example, puts 3
                    // into the message, which is logged under label and thrown as INVALID_LENGTH.
                    if (payload.length != 4) {
                        StringBuilder builder = new StringBuilder()
                                .append(StringDecoder1.decode("", (short) (RandomSource3.nextInt3() ^ 0x7a68)))
                                .append(element.getPayload().length);
                        short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffa45b);
                        // Each suffix character subtracts key + i from its kind's offset.
                        int[] codes = new int[2];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            codes[count] = kind.mapValue(kind.valueOffset(code) - (key + count));
                            count++;
                        }
                        String message = builder.append(new String(codes, 0, count)).toString();
                        DebugLog.v(label, message);
                        throw new UafException(ErrorCode.INVALID_LENGTH, message);
                    }
                    // The int from hashToInt widens to long, and fromValue re-enters
                    // dispatchStatic with its own opcode to build the result.
                    result = fromValue(ByteCodec2.hashToInt(payload));
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static TokenSource fromValue(long value) {
        return (TokenSource) dispatchStatic(215090, value);
    }

    private Object toEncoded(int opcode, Object... args) {
        // Any remainder other than 2441 makes getConfig return null.
        if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2441) {
            return null;
        }
        try {
            return ChainElement.parse(CipherMode.INT_MODE, ByteCodec2.longToBytes(this.getValue()));
        } catch (UafException uafException) {
            // getConfig declares no checked exception, so a parse failure is wrapped in
            // IllegalStateException.
            throw new IllegalStateException(uafException);
        }
    }

    /**
     * The declared UafException is what the validation or length branch can raise, delivered
     * through the unwrapped rethrow.
     */
    public static TokenSource decode(ChainElement config) throws UafException {
        return (TokenSource) dispatchStatic(245103, config);
    }

    public abstract long getValue();

    @Override
    public ChainElement getConfig() {
        return (ChainElement) this.toEncoded(7443);
    }

    public Object dispatchInstance(int opcode, Object... args) {
        return this.toEncoded(opcode, args);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
