/*
 * Capability contract over signing data of type O: report whether the OS supports it, start
 * listening for verification with callbacks (which may throw ProtocolException or
 * AuthenticatorException), and expose its OS user enrollment.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;

public interface OsAuthenticator2<O> extends HardwareCapability {

    boolean isSupportedByOs();

    OsAuthenticationListenHandler startListening(O signData, VerificationCallbacks callback)
            throws ProtocolException, AuthenticatorException;

    UserEnrollment.OsUserEnrollment userEnrollment();
}
