package app.auth;

public class VerificationOutcome {
    public void await() {
        
    }
    public boolean getError() {
        return false;
    }
    public Object getResult() {
        return null;
    }
}
