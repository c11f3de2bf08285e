package app.auth;

public class InterruptedOperationException extends Exception {
    public InterruptedOperationException(String p0, InterruptedException p1) {
    }
}
