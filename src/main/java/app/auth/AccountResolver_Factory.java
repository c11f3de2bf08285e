package app.auth;

import dagger.internal.Provider;

public class AccountResolver_Factory {
    public static Object create(Provider<OperationResolver> p0, Object p1) {
        return null;
    }
}
