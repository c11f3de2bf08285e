package app.auth;

public class CancelTask extends Runnable {
    public CancelTask(PasswordVerificationHandler p0) {
    }
}
