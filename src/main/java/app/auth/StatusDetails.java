package app.auth;

public enum StatusDetails {
    MISSING_DATA, DEFAULT_DETAILS, AUTH_FAILURE, CANCELLED, NETWORK, INVALID_PAYLOAD;
    public Object getMessage() {
        return null;
    }
    public Object describe() {
        return null;
    }
}
