package app.auth;

public class LogPublisher {
    public static void v(String p0, String p1) {
        DebugLog.v(p0, p1);
    }
}
