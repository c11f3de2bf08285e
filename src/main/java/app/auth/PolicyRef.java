package app.auth;

public class PolicyRef extends SessionContext {
    public Object getAccount() {
        return null;
    }
}
