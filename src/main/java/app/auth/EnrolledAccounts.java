/*
 * An immutable user enrollment that holds a non-null set of accounts. enrolledAccounts, equals,
 * hashCode and toString each pass an integer id to one private dispatch method. That method
 * reduces the id by a remainder against a generated value and picks a case; ids that match no case
 * go to the superclass's invokeDispatch. invokeDispatch is overridden to come back here, so
 * dispatches from the parent also try this class's cases first.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

import java.util.Set;

final class EnrolledAccounts extends AbstractUserEnrollment {

    private final Set<Account> accounts;

    EnrolledAccounts(final Set<Account> accounts) {
        // Null is rejected at construction, so every case below can use accounts without a null
        // check.
        if (accounts == null) {
            throw new NullPointerException(SdkInitializer.decodeString("",
                    (short) (PcgRandom.getInt() ^ 2741)));
        }

        this.accounts = accounts;
    }

    @Override
    public Set<Account> enrolledAccounts() {
        return (Set<Account>) dispatch(153103);
    }

    @Override
    public boolean equals(final Object o) {
        return (boolean) dispatch(208130, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(108711);
    }

    private Object dispatch(int dispatchId, Object... args) {
        // The case labels are remainders, not the public ids. An id reaches a case only through
        // this modulus on a generated value.
        int di = dispatchId % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        switch (di) {
            case 542:
                result = accounts;
                break;
            case 547:
                Object object = args[0];

                // Equality holds for the same instance, or for any AbstractUserEnrollment whose
                // enrolled account set is equal, even one of a different subclass. A null argument
                // fails instanceof and gives false.
                result = true;
                if (object != this) {
                    if (object instanceof AbstractUserEnrollment) {
                        UserEnrollment.SdkUserEnrollment other = (AbstractUserEnrollment) object;
                        result = accounts.equals(other.enrolledAccounts());
                    } else {
                        result = false;
                    }
                }

                break;
            case 1168:
                // The hash comes from the set's hash XOR a constant, so equal account sets give
                // equal hashes, as equals requires.
                result = accounts.hashCode() ^ 1000003;
                break;
            case 2190: {
                // The string is a decoded prefix, then the set's own toString, then a suffix
                // decoded below.
                StringBuilder builder = new StringBuilder()
                        .append(DeviceIntegrityChecks.decode("",
                                (short) (RandomSource.nextInt() ^ 12089)))
                        .append(this.accounts);
                short key = (short) (MersenneTwister.nextInt() ^ 0xfffffc59);
                short offset = (short) (MersenneTwister.nextInt() ^ 0xffffb8ad);
                int[] codes = new int[1];
                CharStream reader = new CharStream("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    SymbolKind sym = SymbolKind.forCode(c);
                    // Each suffix code point is shifted down by (key + length) and by offset
                    // before mapping.
                    codes[length] = sym.mapValue(sym.valueOffset(c) - (key + length) - offset);
                    length++;
                }
                String suffix = new String(codes, 0, length);
                result = builder.append(suffix).toString();
                break;
            }
            default:
                // The reduced id di, not the original one, is what the parent receives.
                result = super.invokeDispatch(di, args);
                break;
        }
        return result;
    }

    @Override
    public String toString() {
        return (String) dispatch(237284);
    }

    @Override
    public Object invokeDispatch(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }
}
