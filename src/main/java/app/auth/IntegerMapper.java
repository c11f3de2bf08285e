/*
 * Maps an Integer to a DeviceHandle through DeviceHandle.fromValue. The call goes through a
 * dispatcher keyed by a fixed op code.
 */
package app.auth;

public final class IntegerMapper implements Transformer {
    @Override
    public final Object map(Object value) {
        return convert(197533, value);
    }

    private Object convert(int op, Object... args) {
        int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (branch) {
            case 2455:
                // A non-Integer argument throws ClassCastException; any other remainder makes map
                // return null.
                return DeviceHandle.fromValue((Integer) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return convert(op, args);
    }
}
