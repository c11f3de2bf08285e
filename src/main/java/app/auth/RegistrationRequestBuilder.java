package app.auth;

public class RegistrationRequestBuilder {
    public Object jwtId(String p0) {
        return null;
    }
}
