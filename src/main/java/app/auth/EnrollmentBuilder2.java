/*
 * Defines an abstract chaining builder for a LocalDataAuthenticator. Subclasses implement the
 * abstract setters and build, and the concrete methods below are aliases that forward to those
 * setters, so each value is stored in exactly one place however it is set. Every setter returns a
 * builder so calls can be chained before build.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.RegistrationInfo;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

public abstract class EnrollmentBuilder2 {

    public abstract LocalDataAuthenticator build();

    public abstract EnrollmentBuilder2 withEnrollment(UserEnrollment localDataUserEnrollment);

    public abstract EnrollmentBuilder2 withFirstFlag(boolean firstFlag);

    public abstract EnrollmentBuilder2 withName(String name);

    public abstract EnrollmentBuilder2 withRegistrationInfo(RegistrationInfo localDataRegistrationInfo);

    public abstract EnrollmentBuilder2 withSecondFlag(boolean secondFlag);

    public abstract Object dispatch(int code, Object... args);

    /**
     * withUser and withMode both forward to withName, so they write the same slot, and whichever
     * of them is called last decides the name.
     */
    public EnrollmentBuilder2 withUser(String user) {
        return withName(user);
    }
    public EnrollmentBuilder2 withMode(String mode) {
        return withName(mode);
    }

    /**
     * withHardware and withHardwareSupport both forward to withFirstFlag.
     */
    public EnrollmentBuilder2 withHardware(boolean hardware) {
        return withFirstFlag(hardware);
    }

    public EnrollmentBuilder2 withHardwareSupport(boolean hardwareSupport) {
        return withFirstFlag(hardwareSupport);
    }

    /**
     * withOs and withOsSupport both forward to withSecondFlag.
     */
    public EnrollmentBuilder2 withOs(boolean os) {
        return withSecondFlag(os);
    }

    public EnrollmentBuilder2 withOsSupport(boolean osSupport) {
        return withSecondFlag(osSupport);
    }

    public EnrollmentBuilder2 withUserEnrollment(UserEnrollment e) {
        return withEnrollment(e);
    }

    public EnrollmentBuilder2 withRegistration(RegistrationInfo r) {
        return withRegistrationInfo(r);
    }
}
