/*
 * Carries a message and its causing exception, both passed unchanged to the SdkException
 * constructor.
 */
package app.auth;

public class ClientException extends SdkException {
    public ClientException(String message, Exception cause) {
        super(message, cause);
    }
}
