package app.auth;

import java.util.Set;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public class HostFileReader {
    public static String decodeString(String p0, short p1) {
        return p0;
    }
    public static void logStartup() {
        
    }
    public static boolean isReady() {
        return false;
    }
    public static boolean isWithinLimit(int p0) {
        return false;
    }
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }
    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }
    public static Object loadLocalAddresses(Set<Integer> p0, String p1, int p2) {
        return null;
    }
}
