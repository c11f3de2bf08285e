package app.auth;

import dagger.internal.Provider;

/** The graph's name for InteractionTimeoutProvider_Factory: hands the providers on to it. */
public final class JsonMapper_Factory {
    public static InteractionTimeoutProvider_Factory create(Provider p0) {
        return InteractionTimeoutProvider_Factory.create(p0);
    }
}
