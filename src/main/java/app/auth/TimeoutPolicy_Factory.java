package app.auth;

import dagger.internal.Provider;

/** The graph's name for ConfigurationFactory: hands the providers on to it. */
public final class TimeoutPolicy_Factory {
    public static ConfigurationFactory create(Provider p0, Provider p1) {
        return ConfigurationFactory.create(p0, p1);
    }
}
