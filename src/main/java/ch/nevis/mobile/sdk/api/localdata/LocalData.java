/*
 * Reads stored accounts, authenticators and device information, and deletes authenticators by
 * username alone or by username and AAID.
 */
package ch.nevis.mobile.sdk.api.localdata;

import ch.nevis.mobile.sdk.api.util.Optional;
import java.util.Set;

public interface LocalData {
    Set<Account> accounts();

    Set<Authenticator> authenticators();

    Optional<DeviceInformation> deviceInformation();

    void deleteAuthenticator(String username);

    void deleteAuthenticator(String username, String aaid);
}
