package app.auth;

import dagger.internal.Provider;

/** The graph's name for OperationFactory6: hands the providers on to it. */
public final class DeviceOperationImpl_Factory {
    public static OperationFactory6 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8) {
        return OperationFactory6.create(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
