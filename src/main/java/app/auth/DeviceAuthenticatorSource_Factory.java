package app.auth;

import dagger.internal.Provider;

/** The graph's name for CompositeFactory: hands the providers on to it. */
public final class DeviceAuthenticatorSource_Factory {
    public static CompositeFactory create(Provider p0, Provider p1, Provider p2, Provider p3) {
        return CompositeFactory.create(p0, p1, p2, p3);
    }
}
