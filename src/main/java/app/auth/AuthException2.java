/*
 * Exception that passes its message and causing exception unchanged to WrappedException2's
 * constructor.
 */
package app.auth;

public class AuthException2 extends WrappedException2
{
    public AuthException2(final String message, final Exception cause) {
        super(message, cause);
    }
}
