package app.auth;

public class KeyRefreshCallback implements ThrowingCondition {
    public KeyRefreshCallback(JweSigningHelper p0) {
    }
}
