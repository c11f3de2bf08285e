package app.auth;

public class FatalErrorLogger {
    public static void fatalWithThrowable(String tag, ProtocolException exception, String message) {
        DebugLog.fatalWithThrowable(tag, exception, message);
    }
}
