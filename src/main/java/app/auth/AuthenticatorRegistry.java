/*
 * Holds an injected set of BiometricAuthenticator instances and hands it back from
 * authenticators(). The constructor stores a copy made through sortedCopy, whose dispatchStatic
 * case 4 fills a TreeSet ordered by AuthenticatorComparator. Every member forwards a fixed call
 * code to dispatch or dispatchStatic. These take the code modulo a divisor built from
 * KeyProvider.nextInt() and pick a case, and a remainder that matches no case yields null.
 */
package app.auth;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

public class AuthenticatorRegistry implements AuthenticatorRegistry2 {

    /**
     * Filled once, in the constructor; case 209 of dispatch returns this field itself, so every
     * caller reached through that case shares one set.
     */
    private final Set<BiometricAuthenticator> authenticatorSet;

    @Inject
    AuthenticatorRegistry(Set<BiometricAuthenticator> set) {
        // The injected set is not kept; only the copy returned by sortedCopy is stored.
        this.authenticatorSet = sortedCopy(set);
    }

    // Routes a call code to the matching instance member.
    private Object dispatch(int randomCode, Object... args) {
        // Java % keeps the sign of the dividend, so the positive codes used here give a
        // non-negative remainder; a zero divisor would throw ArithmeticException.
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 209: {
                return this.authenticatorSet;
            }

            default:
                return null;
        }
    }

    private static Set<BiometricAuthenticator> sortedCopy(Collection<BiometricAuthenticator> authenticators) {
        return (Set<BiometricAuthenticator>) dispatchStatic(215090, authenticators);
    }

    public static int compareByOrder(BiometricAuthenticator a, BiometricAuthenticator b) {
        return (Integer)dispatchStatic(155063, a, b);
    }

    // Routes a call code to the matching static member.
    public static Object dispatchStatic(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1: {
                return compareAuthenticators((BiometricAuthenticator)args[0], (BiometricAuthenticator)args[1]);
            }

            case 3: {
                BiometricAuthenticator a = (BiometricAuthenticator)args[0];
                BiometricAuthenticator b = (BiometricAuthenticator)args[1];
                // Ascending by getVersion: versions 2 and 5 give a negative result, so version 2
                // comes first.
                return Integer.compare(a.getVersion(), b.getVersion());
            }

            case 4: {
                Collection authenticators = (Collection)args[0];
                // A TreeSet keeps one element for each pair the comparator ranks as equal, so
                // addAll drops later authenticators that tie with one already added.
                Set sorted = new TreeSet(new AuthenticatorComparator());
                sorted.addAll(authenticators);
                return sorted;
            }

        }
        return null;
    }

    private static int compareAuthenticators(BiometricAuthenticator a1, BiometricAuthenticator a2) {
        return (Integer)dispatchStatic(165069, a1, a2);
    }

    @Override
    public Set<BiometricAuthenticator> authenticators() {
        return (Set<BiometricAuthenticator>)this.dispatch(72738, new Object[0]);
    }

    public Object invoke(int randomCode, Object... args) {
        return dispatch(randomCode, args);
    }
}
