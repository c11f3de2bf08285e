package app.auth;

public class SdkLogger {
    public static void log(String p0, String p1, Object... p2) {
        DebugLog.error(p0, p1, p2);
    }
    public static Object log(String p0) {
        DebugLog.d(DebugLog.TAG_PREFIX, p0);
        return null;
    }
}
