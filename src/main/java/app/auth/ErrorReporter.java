package app.auth;

/**
 * A static report hook that takes any Throwable; its body is empty.
 */
public class ErrorReporter {
    public static void report(Throwable p0) {
        
    }
}
