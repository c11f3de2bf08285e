/*
 * Abstract view of a user's enrollment state, read through accessors that subclasses supply, with
 * a static factory for its builder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.RegistrationInfo;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

public abstract class EnrollmentStatus {
    protected EnrollmentStatus() {
    }

    public static Object dispatch(int i, Object... args) {
        // Only one remainder creates a builder; every other selector yields null.
        if ((i % (KeySource.nextInt() ^ 0xf15ead13)) == 12) {
            return new EnrollmentBuilder();
        }
        return null;
    }

    public static UserEnrollmentBuilder create() {
        // The created EnrollmentBuilder must be a UserEnrollmentBuilder or this cast fails.
        return (UserEnrollmentBuilder) dispatch(200092, new Object[0]);
    }

    public abstract AccountRegistry getChallenge();

    public abstract UserEnrollment getEnrollment();

    public abstract UserEnrollmentBuilder getSession();

    public abstract ServiceConfig getState();

    public abstract boolean isEnrolled();

    public abstract boolean isLocked();

    public abstract boolean isValid();

    public abstract int getAttempts();

    public abstract Object invoke(int i, Object... args);

    public RegistrationInfo getRegistrationInfo() {
        // Compiles only because AccountRegistry is a RegistrationInfo subtype, so the challenge
        // object also serves as the registration info.
        return getChallenge();
    }
}
