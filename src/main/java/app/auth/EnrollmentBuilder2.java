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

    public Object withUser(String p0) {
        return null;
    }
    public Object withMode(String p0) {
        return null;
    }
}
