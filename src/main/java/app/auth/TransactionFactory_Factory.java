package app.auth;

import dagger.internal.Provider;

public class TransactionFactory_Factory {
    public static Object create(Object p0, Provider<SessionManager> p1) {
        return null;
    }
}
