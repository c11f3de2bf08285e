package app.auth;

import dagger.internal.Provider;

/** The graph's name for SdkSessionFactory: hands the providers on to it. */
public final class CallbackDispatcher_Factory {
    public static SdkSessionFactory create(Provider p0, Provider p1, Provider p2, Provider p3) {
        return SdkSessionFactory.create(p0, p1, p2, p3);
    }
}
