package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;

public class NoAuthorization implements AuthorizationProvider.EmptyAuthorizationProvider {
    private static final AuthorizationProvider.EmptyAuthorizationProvider INSTANCE = new NoAuthorization();

    private NoAuthorization() {
    }

    public static Object resolve(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static AuthorizationProvider.EmptyAuthorizationProvider getInstance() {
        return (AuthorizationProvider.EmptyAuthorizationProvider) resolve(67530, new Object[0]);
    }
}
