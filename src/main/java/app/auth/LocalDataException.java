package app.auth;

public class LocalDataException extends WrappedException {

    public LocalDataException(final String message, final Exception cause) {
        super(message, cause);
    }

}
