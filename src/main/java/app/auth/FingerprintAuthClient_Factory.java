package app.auth;

import dagger.internal.Provider;

public class FingerprintAuthClient_Factory {
    public static Object create(Provider<SignatureProvider2> p0, Provider<StoreReader> p1) {
        return null;
    }
}
