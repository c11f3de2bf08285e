package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

public class Logger {
    public static Object trace(String p0, String p1) {
        return null;
    }
    public static void v(String p0, String p1) {
        
    }
    public static void fatalWithThrowable(String p0, FidoAuthException p1, String p2, FidoErrorCode p3) {
        
    }
    public static Object trace(String p0, String p1, String p2) {
        return null;
    }
    public static Object fatalWithThrowable(String p0, AsmCommandException p1, String p2) {
        return null;
    }
    public static void debugWithThrowable(String p0, ProtocolException2 p1, String p2) {
        
    }
    public static void d(Object p0, String p1) {
        
    }
    public static void log(Object p0, String p1) {
        
    }
}
