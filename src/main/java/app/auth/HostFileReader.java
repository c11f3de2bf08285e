package app.auth;

import java.util.Set;

public class HostFileReader {
    public static String decodeString(String p0, short p1) {
        return null;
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
        return null;
    }
    public static boolean decodePair(String p0, short p1, short p2) {
        return false;
    }
    public static String decodeWithKey(String p0, short p1) {
        return null;
    }
    public static Object loadLocalAddresses(Set<Integer> p0, String p1, int p2) {
        return null;
    }
}
