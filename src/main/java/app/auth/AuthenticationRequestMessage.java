package app.auth;

public class AuthenticationRequestMessage {
    public static Object builder() {
        return null;
    }
}
