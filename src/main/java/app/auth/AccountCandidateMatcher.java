package app.auth;

import java.util.Set;

/**
 *  Maps an item through {@link AuthenticationOperation#testCandidate} using the two captured sets.
 *
 */
public final class AccountCandidateMatcher implements Transformer{

    public final Set primary;

    public final Set secondary;


    public AccountCandidateMatcher(Set primary, Set secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object map(Object param0) {

        return evaluate(247553, param0);
    }

    private Object evaluate(int n, Object... param) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2455: {

                 AccountCandidate pair = new AccountCandidate((StringPair2) param[0]);
                return AuthenticationOperation.testCandidate(primary, secondary, pair);
            }
        }
        return null;
    }

    public Object invokeDispatch(int n, Object... object) {
        return evaluate(n, object);
    }
}
