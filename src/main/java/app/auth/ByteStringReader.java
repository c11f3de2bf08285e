package app.auth;

import java.io.IOException;
import java.util.Arrays;

public class ByteStringReader {
    private byte[] bytes;

    public ByteStringReader(byte[] bytes) {
        this.bytes = bytes;
    }

    public String readCString(int offset) throws IOException {
        if (offset < bytes.length) {
            int maxOffset = bytes.length;
            for (int t = offset + 1; t < bytes.length; t++) {
                if (bytes[t] == 0) {
                    maxOffset = t;
                    break;
                }
            }

            byte[] range = Arrays.copyOfRange(bytes, offset, maxOffset);
            return new String(range);
        } else {
            return null;
        }
    }
}
