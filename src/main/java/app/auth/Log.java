package app.auth;

import java.security.GeneralSecurityException;

public enum Log {
    ;
    public static void trace(String p0, String p1) {
        DebugLog.trace(p0, p1);
    }
    public static void debugWithThrowable(String p0, Exception p1) {
        DebugLog.debugWithThrowable(p0, p1);
    }
    public static void fatalWithThrowable(String p0, Exception p1) {
        DebugLog.fatalWithThrowable(p0, p1);
    }
    public static void d(String p0, String p1, Object... p2) {
        DebugLog.d(p0, p1, p2);
    }
    public static void trace(String p0, String p1, StringBuilder p2) {
        DebugLog.trace(p0, p1, p2);
    }
    public static void errorWithThrowable(String p0, GeneralSecurityException p1, String p2) {
        DebugLog.errorWithThrowable(p0, p1, p2);
    }
}
