/*
 * An AuthenticationHandler built with null for all six superclass constructor arguments.
 */
package app.auth;

final class DefaultAuthenticationHandler extends AuthenticationHandler {
    DefaultAuthenticationHandler() {
        super(null, null, null, null, null, null);
    }
}
