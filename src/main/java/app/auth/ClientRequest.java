package app.auth;

public enum ClientRequest {
    DEFAULT, INSTANCE, REGISTRATION, NONE;
    public boolean getValue() {
        return false;
    }
    public String getInstance() {
        return null;
    }
}
