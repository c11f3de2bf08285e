/*
 * Holds one JwsAuthorizationProvider, created when the class is initialised; the private
 * constructor keeps it the only instance, and getInstance returns it through a selector switch
 * that yields null for any remainder not listed.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;

public class JwsAuthorizationInstance implements AuthorizationProvider.JwsAuthorizationProvider {

    private static final AuthorizationProvider.JwsAuthorizationProvider INSTANCE = new JwsAuthorizationInstance();

    private JwsAuthorizationInstance() {
    }

    public static AuthorizationProvider.JwsAuthorizationProvider getInstance() {
        return (AuthorizationProvider.JwsAuthorizationProvider) dispatch(20011);
    }

    public static Object dispatch(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ -245453549)) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }
}
