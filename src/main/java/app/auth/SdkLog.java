package app.auth;

import java.io.IOException;

public class SdkLog {
    public static void error(String p0, IOException p1, Object... p2) {
        DebugLog.errorWithThrowable(p0, p1, p2);
    }
    public static void error(String p0, IOException p1, String p2, IOException p3) {
        DebugLog.errorWithThrowable(p0, p1, p2, p3);
    }
    public static void fatalWithThrowable(String p0, AsmException p1, Object... p2) {
        DebugLog.fatalWithThrowable(p0, p1, p2);
    }
    public static void fatalWithThrowable(String p0, AsmStatusException p1, String p2, AsmStatusException p3) {
        DebugLog.fatalWithThrowable(p0, p1, p2, p3);
    }
    public static void printError(int p0, IOException p1, Object... p2) {
        DebugLog.errorWithCause(p0, p1, p2);
    }
    public static void printf(int p0, String p1, Object... p2) {
        DebugLog.d(String.valueOf(p0), p1, p2);
    }
    public static void print(int p0, String p1) {
        DebugLog.d(String.valueOf(p0), p1);
    }
}
