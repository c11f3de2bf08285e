package app.auth;

import java.util.Set;

/**
 * A {@link Filter} that checks subjects against a
 * {@link Set} of allowed subjects
 *
 */
public final class SetMembershipFilter
        implements Filter {

    /**
     * A {@link Set} with allowed subjects
     */
    public final Set members;

    /**
     * Constructs a {@link SetMembershipFilter}
     * @param members - A {@link Set} with allowed subjects
     */
    public SetMembershipFilter(final Set members) {
        super();
        this.members = members;
    }

    private Object dispatch(int selector, Object... arguments) {
        if (selector % (KeySource.next() ^ 0xf15ead13) != 2492) {
            return null;
        }
        return PolicyEvaluator.checkAllowedSubjects(members, (AuthenticatorMetadata) arguments[0]);
    }

    public Object call(int selector, Object... arguments) {
        return dispatch(selector, arguments);
    }

    @Override
    public final boolean test(final Object o) {
        return (Boolean) dispatch(180063, o);
    }
}
