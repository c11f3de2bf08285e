package app.auth;

import dagger.internal.Provider;

/** The graph's name for StringFormatterFactory: hands the providers on to it. */
public final class PolicyProvider_Factory {
    public static StringFormatterFactory create(Provider p0) {
        return StringFormatterFactory.create(p0);
    }
}
