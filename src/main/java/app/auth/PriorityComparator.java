/*
 * Comparator for BiometricAuthenticator values that hands their ordering to
 * AuthenticatorRegistry.compareByOrder through a selector switch.
 */
package app.auth;

import java.util.Comparator;

public final class PriorityComparator
implements Comparator {
    private Object compareNodes(int n, Object ... objectArray) {
        // Remainder of n modulo MersenneTwister.nextInt() XOR a constant. Only 330 compares, and
        // anything else returns null.
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 330: {
                BiometricAuthenticator biometricAuthenticator = (BiometricAuthenticator) objectArray[0];
                BiometricAuthenticator biometricAuthenticator2 = (BiometricAuthenticator) objectArray[1];
                return AuthenticatorRegistry.compareByOrder(biometricAuthenticator, biometricAuthenticator2);
            }
        }
        return null;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Both arguments are cast to BiometricAuthenticator inside the branch. A null result from
        // the switch throws NullPointerException when it is unboxed to int.
        return (Integer) this.compareNodes(227921, object, object2);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.compareNodes(n, objectArray);
    }
}
