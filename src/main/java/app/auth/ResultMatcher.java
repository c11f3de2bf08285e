/*
 * Filter that casts each tested object to Dependency and checks it against the held TargetConfig
 * through DeviceInformationMismatchChecker.matchesPair.
 */
package app.auth;

public final class ResultMatcher implements Filter {
    public final TargetConfig delegate;

    public ResultMatcher(TargetConfig registrationResponseData) {
        this.delegate = registrationResponseData;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        if (i % (MersenneTwister.getInt() ^ 0xf15ead13) != 2492) {
            return null;
        }
        // The argument must be a Dependency; any other type fails the cast with
        // ClassCastException.
        return DeviceInformationMismatchChecker.matchesPair(this.delegate, (Dependency) objArr[0]);
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) dispatchInstance(55013, obj)).booleanValue();
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
