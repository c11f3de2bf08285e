package app.auth;

import java.io.IOException;

public class TlvUtils {
    // A UAF TLV tag or length: two bytes, little-endian.
    public static int readInt(ByteArrayReader in) throws IOException {
        int low = in.readUnsignedByte();
        return low | in.readUnsignedByte() << 8;
    }
}
