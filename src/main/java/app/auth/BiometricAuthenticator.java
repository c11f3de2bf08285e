/*
 * Declares what a biometric authenticator must provide: hardware and OS support checks, enrollment
 * data and time, version and compatibility, policy, enabled state, counters, error values, and an
 * authenticate call that can throw authenticator or protocol exceptions.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

public interface BiometricAuthenticator {
    boolean isSupportedByHardware();

    boolean isSupportedByOs();

    UserEnrollment userEnrollment();

    long getEnrollmentTime();

    int getVersion();

    boolean isCompatible(AuthFactor authFactor);

    ServiceConfig getPolicy();

    boolean isEnabled();

    long getCounter();

    AuthResult authenticate(String authTypeId, byte[] encParams, UserVerifiers userVerifiers, SignatureProvider signatureProvider) throws AuthenticatorException, ProtocolException;

    int getFailureCount();

    int getErrorCode();

}
