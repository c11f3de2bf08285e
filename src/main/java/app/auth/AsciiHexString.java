package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class AsciiHexString extends CharCodec {
    private static final AsciiHexString INSTANCE = new AsciiHexString();

    public static AsciiHexString forValue(int codePoint) {
        return INSTANCE;
    }

    public int decodeValue(int value) {
        return value;
    }

    public int decodeChar(int value) {
        return value;
    }
}
