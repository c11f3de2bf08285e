package app.auth;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class SecurityUtils {
    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static void readFully(InputStream p0, byte[] p1, int p2) {
        try {
            new DataInputStream(p0).readFully(p1, 0, p2);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    public static boolean verifyChecksum(String p0) {
        return false;
    }
    public static void pasteStream(InputStream p0, byte[] p1, int p2) {
        readFully(p0, p1, p2);
    }
    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }
    public static String decode(String p0, short p1, short p2) {
        return p0;
    }
    public static String s(String p0, short p1, short p2) {
        return p0;
    }
    public static boolean isHookDetected() {
        return SecurityChecks.isClassMissing();
    }
    public static int nextRandomInt() {
        return MersenneTwister.nextInt();
    }
    public static void initProxy() {
        
    }
}
