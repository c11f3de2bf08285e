package app.auth;

public class AccountCandidate {
    public Object getUsername() {
        return null;
    }
    public String getKeyId() {
        return null;
    }
}
