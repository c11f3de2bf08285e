/*
 * Reads the local enrollment records and turns each EnrollmentStatus into an SDK Authenticator
 * through LocalDataAuthenticator.fromContext.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;

import java.util.LinkedHashSet;
import java.util.Set;

public interface AuthenticatorSource {

    Set<EnrollmentStatus> getLocalRecords() throws FidoException;

    default Set<Authenticator> toAuthenticators(final Set<EnrollmentStatus> statuses) {
        // LinkedHashSet keeps the input order and collapses results that compare equal.
        final Set<Authenticator> authenticators = new LinkedHashSet<>();
        for (EnrollmentStatus status : statuses) {
            authenticators.add(LocalDataAuthenticator.fromContext(status));
        }
        return authenticators;
    }
}
