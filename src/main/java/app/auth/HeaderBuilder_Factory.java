package app.auth;

import dagger.internal.Provider;

/** The graph's name for ContextServiceFactory: hands the providers on to it. */
public final class HeaderBuilder_Factory {
    public static ContextServiceFactory create(Provider p0, Provider p1) {
        return ContextServiceFactory.newFactory(p0, p1);
    }
}
