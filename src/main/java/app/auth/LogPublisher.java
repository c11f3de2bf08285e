package app.auth;

public class LogPublisher {
    public static void v(String tag, String message) {
        DebugLog.v(tag, message);
    }
}
