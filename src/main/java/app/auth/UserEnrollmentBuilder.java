package app.auth;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

public abstract class UserEnrollmentBuilder {
    public abstract UserEnrollmentBuilder setKey(AccountRegistry key);

    public abstract UserEnrollmentBuilder setEnrollment(UserEnrollment enrollment);

    public abstract UserEnrollmentBuilder setConfig(ServiceConfig config);

    public abstract UserEnrollmentBuilder setVerified(boolean verified);

    public abstract UserEnrollmentBuilder setEnabled(boolean enabled);

    public abstract UserEnrollmentBuilder setRequired(boolean required);

    public abstract UserEnrollmentBuilder setTimeout(int timeout);

    public abstract EnrollmentStatus build();

    public abstract Object dispatch(int i, Object... objArr);

    public Object withVersion(int p0) {
        return null;
    }
}
