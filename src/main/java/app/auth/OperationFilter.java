/*
 * Predicate that tests a ClientConfig2 against the held AdapterFactory through
 * DeviceInformationMismatchChecker.matchesRecordReversed, with test forwarding a fixed key and its
 * argument to filter.
 */
package app.auth;


public final class OperationFilter implements Filter {
    public final AdapterFactory context;

    public OperationFilter(final AdapterFactory context) {
        this.context = context;
    }

    private Object filter(int key, Object... args) {
        if (key % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2492) {
            return null;
        } else {
            // The cast throws ClassCastException for anything that is not a ClientConfig2.
            Object object = args[0];
            return DeviceInformationMismatchChecker.matchesRecordReversed(this.context, (ClientConfig2)object);
        }
    }

    public Object dispatch(int key, Object... args) {
        return this.filter(key, args);
    }

    @Override
    public final boolean test(Object obj) {
        return (Boolean)this.filter(190067, obj);
    }
}
