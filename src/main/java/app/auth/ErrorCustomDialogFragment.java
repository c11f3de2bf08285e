package app.auth;

/**
 * One static method taking two strings and a ProtocolException; its body is empty.
 */
public class ErrorCustomDialogFragment {
    public static void fatalWithThrowable(String p0, ProtocolException p1, String p2) {
        
    }
}
