package app.auth;

import dagger.internal.Provider;

/** The graph's name for OperationFactory4: hands the providers on to it. */
public final class EnrollmentManager_Factory {
    public static OperationFactory4 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        return OperationFactory4.create(p0, p1, p2, p3, p4);
    }
}
