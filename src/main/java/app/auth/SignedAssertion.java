package app.auth;

public class SignedAssertion {
    public static Object builder() {
        return null;
    }
}
