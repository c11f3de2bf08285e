package app.auth;

import dagger.internal.Provider;

/** The graph's name for SdkComponentFactory2: hands the providers on to it. */
public final class Notifier_Factory {
    public static SdkComponentFactory2 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12, Provider p13, Provider p14, Provider p15, Provider p16) {
        return SdkComponentFactory2.create(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }
}
