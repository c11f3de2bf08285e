package app.auth;

import dagger.internal.Provider;

public class MobileAuthClient_Factory {
    public static Object create(Provider<ClientRegistry> p0) {
        return null;
    }
}
