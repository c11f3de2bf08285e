package app.auth;

public class RegistrationData {
    public Object getValue() {
        return null;
    }
    public Object getKey() {
        return null;
    }
}
