package app.auth;

import dagger.internal.Provider;

/** The graph's name for ConfigurationFactory2: hands the providers on to it. */
public final class OutOfBandParser_Factory {
    public static ConfigurationFactory2 create(Provider p0, Provider p1) {
        return ConfigurationFactory2.create(p0, p1);
    }
}
