/*
 * A Filter that accepts an object when DeviceInformationMismatchChecker.matchesRecord reports a
 * match between the stored ClientConfig2 and that object.
 */
package app.auth;

public final class DelegatingHandler implements Filter {
    public final ClientConfig2 delegate;

    public DelegatingHandler(ClientConfig2 delegate) {
        this.delegate = delegate;
    }

    /**
     * The argument is cast to AdapterFactory, so any other type raises ClassCastException.
     */
    @Override
    public final boolean test(Object o) {
        return DeviceInformationMismatchChecker.matchesRecord(this.delegate, (AdapterFactory) o);
    }

    // Invokes a member by its numeric id.
    public Object dispatch(int id, Object... args) {
        // The same comparison is reached through dispatch only when the reduced id equals 2492;
        // the result comes back as a boxed Boolean, and otherwise null.
        if (id % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2492) {
            return null;
        }
        return DeviceInformationMismatchChecker.matchesRecord(this.delegate, (AdapterFactory) args[0]);
    }
}
