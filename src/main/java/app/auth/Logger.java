/*
 * Static facade that passes each call straight to the DebugLog method of the same or similar name,
 * with the same tag, pattern or throwable and arguments; it keeps no state and adds no formatting.
 */
package app.auth;

public class Logger {
    public static void trace(String tag, Object pattern, Object... args) {
        DebugLog.trace(tag, pattern, args);
    }
    public static void v(String tag, Object pattern, Object... args) {
        DebugLog.v(tag, pattern, args);
    }
    public static void d(String tag, Object pattern, Object... args) {
        DebugLog.d(tag, pattern, args);
    }
    /**
     * log forwards to DebugLog.error, not to a method named log.
     */
    public static void log(String tag, Object pattern, Object... args) {
        DebugLog.error(tag, pattern, args);
    }
    public static void fatalWithThrowable(String tag, Throwable t, Object... args) {
        DebugLog.fatalWithThrowable(tag, t, args);
    }
    public static void debugWithThrowable(String tag, Throwable t, Object... args) {
        DebugLog.debugWithThrowable(tag, t, args);
    }
}
