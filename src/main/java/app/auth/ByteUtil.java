package app.auth;

public class ByteUtil {
    public static int toUnsignedInt(byte p0) {
        return p0 & 0xFF;
    }
}
