/*
 * Abstract builder for an EnrollmentStatus whose with* methods are thin aliases that forward to
 * the abstract setters and return their result for chaining.
 */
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

    /**
     * The aliases reach targets with different names: withVersion sets the timeout, withEnabled
     * sets verified, withHardware sets enabled, withOs sets required, withAccounts sets the key,
     * and withPolicy sets the config.
     */
    public UserEnrollmentBuilder withVersion(int version) {
        return setTimeout(version);
    }

    public UserEnrollmentBuilder withEnabled(boolean enabled) {
        return setVerified(enabled);
    }

    public UserEnrollmentBuilder withUserEnrollment(UserEnrollment enrollment) {
        return setEnrollment(enrollment);
    }

    public UserEnrollmentBuilder withPolicy(ServiceConfig policy) {
        return setConfig(policy);
    }

    public UserEnrollmentBuilder withAccounts(AccountRegistry accounts) {
        return setKey(accounts);
    }

    public UserEnrollmentBuilder withHardware(boolean supported) {
        return setEnabled(supported);
    }

    public UserEnrollmentBuilder withOs(boolean supported) {
        return setRequired(supported);
    }
}
