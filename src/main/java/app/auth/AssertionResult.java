package app.auth;

public class AssertionResult {
    public Object getAssertion() {
        return null;
    }
    public Object getScheme() {
        return null;
    }
}
