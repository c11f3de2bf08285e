package app.auth;

public class SdkException3 extends WrappedException2 {

    /**
     * Constructs new SdkException object.
     *
     * @param message a detail message.
     * @param cause a cause of the exception.
     */
    public SdkException3(String message, final Exception cause) {
        super(message, cause);
    }
}
