package app.auth;

import java.io.InputStream;

public class NativeMethodProvider {
    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }
    public static void readFully(InputStream p0, byte[] p1, int p2) {
        SecurityUtils.readFully(p0, p1, p2);
    }
}
