package app.auth;

import dagger.internal.Provider;

/** The graph's name for DeviceInformationServiceFactory: hands the providers on to it. */
public final class MessageSigner_Factory {
    public static DeviceInformationServiceFactory create(Provider p0, Provider p1, Provider p2, Provider p3) {
        return DeviceInformationServiceFactory.create(p0, p1, p2, p3);
    }
}
