/*
 * Converts a message between its fields (version, options, body) and a ChainElement in MESSAGE
 * cipher mode. getConfig serializes by writing the fields in a fixed order and parsing the bytes
 * into a ChainElement. fromChain does the reverse: it checks the payload length, reads the values
 * back in the same order and assembles an instance through the builder. Subclasses supply the
 * three field values. Both directions choose their branch from the code's remainder modulo a
 * MersenneTwister-derived value.
 */
package app.auth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class EncodedMessage implements ConfigProvider {
    static final int FORMAT_ID = 7;
    private static String TAG = "";

    protected EncodedMessage() {}

    private Object serialize(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2441) {
            return null;
        }
        try {
            // The write order is version, default endpoint bytes, encoded options, then encoded
            // body. dispatchStatic reads the fields back in this order, so the two sequences must
            // change together.
            try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                out.write(ByteCodec2.intToBytes(getVersion()));
                out.write(Endpoint.DEFAULT.asBytes());
                out.write(ByteCodec2.intToBytes(getOptions().encode()));
                out.write(ByteCodec2.intToBytes(getBody().encode()));

                byte[] data = out.toByteArray();
                return ChainElement.parse(CipherMode.MESSAGE, data);
            }
        } catch (IOException | UafException ctx) {
            // Checked failures become IllegalStateException because getConfig declares no checked
            // exceptions.
            throw new IllegalStateException(ctx);
        }
    }

    public static EncodedMessage fromChain(ChainElement e) throws UafException {
        return (EncodedMessage) dispatchStatic(40023, e);
    }

    public static Object dispatchStatic(int code, Object... args) {
        try {
            int cmd = code % (MersenneTwister.nextInt() ^ 0xf15ead13);

            switch (cmd) {
                case 7:
                    ChainElement ch = (ChainElement) args[0];
                    ch.validate(CipherMode.MESSAGE);

                    // A payload that is not exactly 7 bytes is logged and rejected with
                    // INVALID_LENGTH before any parsing, and the message includes the actual
                    // length.
                    if (ch.getPayload().length != 7) {
                        StringBuilder sb = new StringBuilder();
                        // Decodes an embedded string code point by code point.
                        short key = (short) (RandomSource2.nextInt2() ^ 0x6b72);
                        int[] chars = new int[84];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                            count++;
                        }
                        String msg = sb.append(new String(chars, 0, count)).append(ch.getPayload().length)
                                .append(ZipScanner2.decode("", (short)(RandomSource2.nextInt2()^0xa5e), (short)(RandomSource2.nextInt2()^0x38fd)))
                                .toString();
                        DebugLog.v(TAG, msg);
                        throw new UafException(ErrorCode.INVALID_LENGTH, msg);
                    }

                    try (ByteArrayReader r = new ByteArrayReader(ch.getPayload())) {
                        int format = ByteCodec2.readInt(r);
                        // Reads and discards one unsigned byte between the format and the flags,
                        // and its value is not checked.
                        r.readUnsignedByte();
                        int flags = ByteCodec2.readInt(r);
                        int id = ByteCodec2.readInt(r);

                        return builder()
                                .withCode(format)
                                .withParams(DeviceHandle.of(id))
                                .withOptions(RequestOptions.of(flags))
                                .context();
                    } catch (IOException | IllegalArgumentException ctx) {
                        // Read errors and values rejected with IllegalArgumentException are logged
                        // and rethrown as DECODE_FAILED, with the original exception kept as the
                        // cause.
                        String msg = MessageDecoder.decode("", (short)(RandomSource.nextInt()^0xaba)) + ctx.getMessage();
                        DebugLog.fatalWithThrowable(TAG, ctx, msg);
                        throw new UafException(ErrorCode.DECODE_FAILED, msg, ctx);
                    }

                case 6:
                    return new ConfigBuilder3();

                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Lets UafException and any other throwable pass unchanged even though dispatchStatic
            // declares none, so callers of fromChain see the UafException it declares.
            throw rethrow(thrown);
        }
    }

    public static OperationBuilder9 builder() {
        return (OperationBuilder9) dispatchStatic(10010);
    }

    public abstract int getVersion();
    public abstract RequestOptions getOptions();
    public abstract DeviceHandle getBody();

    @Override
    public ChainElement getConfig() {
        return (ChainElement) serialize(144998);
    }

    public Object dispatch(int code, Object... args) {
        return serialize(code, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Decodes an embedded string code point by code point.
        short key = (short) (EntropySource.computeIntValue() ^ 0xffff8992);
        // Runs once when the class loads to set the tag used by the log calls above.
        int[] chars = new int[25];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = codec.fromValue(key + key + key + count + codec.toValue(codePoint));
            count++;
        }
        TAG = new String(chars, 0, count);
    }
}
