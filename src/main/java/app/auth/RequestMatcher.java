/*
 * Filter that casts each tested object to AuthenticatorMetadata and checks it against the held
 * ServiceConfig through PolicyEvaluator.checkBasicConstraintsMatch.
 */
package app.auth;

public final class RequestMatcher implements Filter {
    public final ServiceConfig delegate;

    public RequestMatcher(ServiceConfig delegate) {
        this.delegate = delegate;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        if (i % (MersenneTwister.getInt() ^ 0xf15ead13) != 2492) {
            return null;
        }
        // The argument must be an AuthenticatorMetadata; any other type fails the cast with
        // ClassCastException.
        return PolicyEvaluator.checkBasicConstraintsMatch(this.delegate, (AuthenticatorMetadata) objArr[0]);
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) dispatchInstance(60015, obj)).booleanValue();
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
