package app.auth;

import dagger.internal.Provider;

/** The graph's name for OperationFactory2: hands the providers on to it. */
public final class CredentialStore_Factory {
    public static OperationFactory2 create(Provider p0, Provider p1) {
        return OperationFactory2.createFromProviders(p0, p1);
    }
}
