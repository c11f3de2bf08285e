package app.auth;

import dagger.internal.Provider;

/** The graph's name for BindingMapFactory: hands the providers on to it. */
public final class GatewayDispatcher_Factory {
    public static BindingMapFactory create(Provider p0) {
        return BindingMapFactory.create(p0);
    }
}
