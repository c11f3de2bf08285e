/*
 * A FacetCallback that passes its session and client config straight to the parent.
 */
package app.auth;

class RegistrationStartCallback extends FacetCallback {
    RegistrationStartCallback(RegistrationHandler session, AuthClientConfig data) {
        super(session, data);
    }
}
