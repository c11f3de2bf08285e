package app.auth;

public class ArrayComparison {
    public static boolean bytesEqual(byte[] p0, byte[] p1) {
        return java.security.MessageDigest.isEqual(p0, p1);
    }
}
