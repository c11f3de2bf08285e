package app.auth;

public class ErrorReporter {
    public static void report(ClassNotFoundException p0) {
        
    }
}
