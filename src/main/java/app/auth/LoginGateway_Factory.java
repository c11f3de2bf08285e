package app.auth;

import dagger.internal.Provider;

/** The graph's name for SdkComponentFactory: hands the providers on to it. */
public final class LoginGateway_Factory {
    public static SdkComponentFactory create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
        return SdkComponentFactory.create(p0, p1, p2, p3, p4, p5, p6, p7);
    }
}
