/*
 * A local authenticator by its AAID, with registration, enrollment and hardware and OS support.
 */
package ch.nevis.mobile.sdk.api.localdata;

public interface Authenticator {
    String aaid();

    RegistrationInfo registration();

    UserEnrollment userEnrollment();

    boolean isSupportedByHardware();

    boolean isSupportedByOs();
}
