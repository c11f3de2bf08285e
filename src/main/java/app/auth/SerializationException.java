package app.auth;

public class SerializationException extends Throwable {
    public SerializationException(String p0, Exception p1) {
    }
}
