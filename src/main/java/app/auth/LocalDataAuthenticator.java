/*
 * Abstract local-data Authenticator whose static helpers run through one keyed dispatcher, which
 * either creates a fresh builder or fills one from an EnrollmentStatus and builds it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;

public abstract class LocalDataAuthenticator implements Authenticator {
    protected LocalDataAuthenticator() {
    }

    // Static members are routed through here, keyed by their call id.
    public static Object dispatchStatic(int key, Object... args) {
        int op = key % (DispatchKey.value() ^ 0xf15ead13);
        switch (op) {
            case 3:
                return new ClientInfoBuilder();
            case 4:
                // Copies challenge, validity, enrollment flag, enrollment and state text from
                // args[0]; a null state or state value throws NullPointerException.
                return getSessionStore().withRegistrationInfo(((EnrollmentStatus) args[0]).getChallenge()).withSecondFlag(((EnrollmentStatus) args[0]).isValid()).withFirstFlag(((EnrollmentStatus) args[0]).isEnrolled()).withEnrollment(((EnrollmentStatus) args[0]).getEnrollment()).withName(((EnrollmentStatus) args[0]).getState().getValue().toString()).build();
            default:
                return null;
        }
    }

    public static EnrollmentBuilder2 getSessionStore() {
        // The 3 branch allocates anew on each call, so no builder is shared.
        return (EnrollmentBuilder2) dispatchStatic(142560);
    }

    public static LocalDataAuthenticator fromContext(EnrollmentStatus ctx) {
        return (LocalDataAuthenticator) dispatchStatic(85038, ctx);
    }

    public abstract EnrollmentBuilder2 getStore();

    public abstract Object call(int i, Object... args);
}
