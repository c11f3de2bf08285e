package app.auth;

public class ErrorCustomDialogFragment {
    public static void fatalWithThrowable(String p0, ProtocolException p1, String p2) {
        DebugLog.fatalWithThrowable(p0, p1, p2);
    }
}
