/*
 * Tells which accounts are registered, as a set or per username.
 */
package ch.nevis.mobile.sdk.api.localdata;

import java.util.Set;

public interface RegistrationInfo {
    Set<Account> registeredAccounts();

    boolean isRegistered(String username);
}
