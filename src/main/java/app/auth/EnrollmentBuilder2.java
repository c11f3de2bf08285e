package app.auth;

import ch.nevis.mobile.sdk.api.localdata.RegistrationInfo;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

public abstract class EnrollmentBuilder2 {

    public abstract LocalDataAuthenticator build();

    public abstract EnrollmentBuilder2 withEnrollment(UserEnrollment localDataUserEnrollment);

    public abstract EnrollmentBuilder2 withFirstFlag(boolean z);

    public abstract EnrollmentBuilder2 withName(String str);

    public abstract EnrollmentBuilder2 withRegistrationInfo(RegistrationInfo localDataRegistrationInfo);

    public abstract EnrollmentBuilder2 withSecondFlag(boolean z);

    public abstract Object dispatch(int code, Object... args);

    public EnrollmentBuilder2 withUser(String p0) {
        return withName(p0);
    }
    public EnrollmentBuilder2 withMode(String p0) {
        return withName(p0);
    }

    public EnrollmentBuilder2 withHardware(boolean z) {
        return withFirstFlag(z);
    }

    public EnrollmentBuilder2 withHardwareSupport(boolean z) {
        return withFirstFlag(z);
    }

    public EnrollmentBuilder2 withOs(boolean z) {
        return withSecondFlag(z);
    }

    public EnrollmentBuilder2 withOsSupport(boolean z) {
        return withSecondFlag(z);
    }

    public EnrollmentBuilder2 withUserEnrollment(UserEnrollment e) {
        return withEnrollment(e);
    }

    public EnrollmentBuilder2 withRegistration(RegistrationInfo r) {
        return withRegistrationInfo(r);
    }
}
