package app.auth;

public class InterruptedOperationException extends Throwable {
    public InterruptedOperationException(String p0, InterruptedException p1) {
    }
}
