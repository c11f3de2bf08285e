package app.auth;

import java.security.GeneralSecurityException;

public enum Log {
    ;
    public static void trace(String tag, String message) {
        DebugLog.trace(tag, message);
    }
    public static void debugWithThrowable(String tag, Exception exception) {
        DebugLog.debugWithThrowable(tag, exception);
    }
    public static void fatalWithThrowable(String tag, Exception exception) {
        DebugLog.fatalWithThrowable(tag, exception);
    }
    public static void d(String tag, String message, Object... args) {
        DebugLog.d(tag, message, args);
    }
    public static void trace(String tag, String message, StringBuilder arg) {
        DebugLog.trace(tag, message, arg);
    }
    public static void errorWithThrowable(String tag, GeneralSecurityException exception, String message) {
        DebugLog.errorWithThrowable(tag, exception, message);
    }
}
