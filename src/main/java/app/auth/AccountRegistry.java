/*
 * Holds a set of session contexts and exposes the accounts behind them as registration info. The
 * static factory copies each context's account into an insertion-ordered set and wraps both sets
 * in an AccountSnapshot. The username check walks the accounts returned by registeredAccounts.
 * Each operation is routed through an integer-coded dispatch method whose switch case is picked by
 * the code's remainder against a value read from KeyProvider.
 */
package app.auth;

import java.util.List;
import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.RegistrationInfo;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AccountRegistry implements RegistrationInfo {
    protected AccountRegistry() {
    }

    public static Object dispatch(int code, Object... args) {
        // Case 4 builds the snapshot; any other remainder yields null, which of would then return
        // as is.
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 4:
                Set set = (Set) args[0];
                // Sized to the input so copying does not resize; LinkedHashSet keeps the contexts'
                // iteration order and drops accounts that compare equal.
                Set<Account> linkedHashSet = new LinkedHashSet<>(set.size());
                // Unchecked cast: every element must be a SessionContext or a ClassCastException
                // is thrown mid-loop.
                for (SessionContext ref : (Set<SessionContext>) set) {
                    linkedHashSet.add(ref.getAccount());
                }
                return new AccountSnapshot(linkedHashSet, set);
            default:
                return null;
        }
    }

    private Object dispatch2(int code, Object... args) {
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1330:
                String str = (String) args[0];
                // The scan stops at the first exact, case-sensitive username match; with no
                // registered accounts the result is false.
                boolean registered = false;
                for (Account account : registeredAccounts()) {
                    // A null username on any account scanned before a match throws
                    // NullPointerException.
                    if (account.username().equals(str)) {
                        registered = true;
                        break;
                    }
                }
                return registered;
            default:
                return null;
        }
    }

    public static AccountRegistry of(Set<SessionContext> refs) {
        return (AccountRegistry) dispatch(67531, refs);
    }

    public boolean isRegistered(String str) {
        // Unboxing throws NullPointerException if the dispatcher falls to its default null.
        return ((Boolean) dispatch2(101370, str)).booleanValue();
    }

    public abstract Set<SessionContext> getAccounts();

    public Object dispatch3(int code, Object... args) {
        return dispatch2(code, args);
    }

    /**
     * Copies into a new list in the set's iteration order, so callers may change the list without
     * touching the set.
     */
    public List<SessionContext> getSessions() {
        return new java.util.ArrayList<>(getAccounts());
    }
    /**
     * Returns the same set as getAccounts, not a copy.
     */
    public Set<SessionContext> getPolicies() {
        return getAccounts();
    }
}
