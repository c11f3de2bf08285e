package app.auth;

public class SerializationException extends Exception {
    public SerializationException(String p0, Exception p1) {
    }
}
