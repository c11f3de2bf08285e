/*
 * Orders BiometricAuthenticator instances by delegating every comparison to
 * AuthenticatorRegistry.compareByOrder.
 */
package app.auth;

import java.util.Comparator;

public class AuthenticatorComparator implements Comparator<BiometricAuthenticator> {
    @Override
    public int compare(BiometricAuthenticator a, BiometricAuthenticator b) {
        return AuthenticatorRegistry.compareByOrder(a, b);
    }
}
