package app.auth;

import dagger.internal.Provider;

/** The graph's name for StoreFactory3: hands the providers on to it. */
public final class TransactionFactory_Factory {
    public static StoreFactory3 create(Provider p0, Provider p1) {
        return StoreFactory3.create(p0, p1);
    }
}
