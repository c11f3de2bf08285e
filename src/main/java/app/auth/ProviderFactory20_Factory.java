package app.auth;

import dagger.internal.Provider;

/** The graph's name for LocalDataHandlerFactory: hands the providers on to it. */
public final class ProviderFactory20_Factory {
    public static LocalDataHandlerFactory create(Provider p0, Provider p1, Provider p2, Provider p3) {
        return LocalDataHandlerFactory.create(p0, p1, p2, p3);
    }
}
