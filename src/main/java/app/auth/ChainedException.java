package app.auth;

/**
 * ChainedException is a wrapper Exception which has a cause.
 */
public class ChainedException extends WrappedException2 {

    public ChainedException(String message, Exception cause) {
        super(message, cause);
    }

}
