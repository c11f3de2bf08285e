package app.auth;

import dagger.internal.Provider;

public class WorkQueue_Factory {
    public static Object create(Provider<SignatureProvider2> p0, Provider<ContextHolder> p1, Object p2, Object p3, Provider<SecretStore> p4) {
        return null;
    }
}
