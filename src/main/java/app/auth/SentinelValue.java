/*
 * An UnlockedStatus whose equals, hashCode and toString all route through dispatch: case 547
 * counts the same object or any UnlockedStatus as equal, case 1168 gives the constant hash 1, and
 * case 2190 returns decoded text.
 */
package app.auth;

final class SentinelValue extends UnlockedStatus {
    private Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 547:
                Object other = args[0];
                // Because any UnlockedStatus matches, a different instance of that type still
                // compares equal to this one.
                return Boolean.valueOf(other == this || (other instanceof UnlockedStatus));
            case 1168:
                return 1;
            case 2190:
                return HostFileReader.decodeString("", (short) (RandomSource.nextInt() ^ 6687));
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) dispatch(128098, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(211252, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(157252, new Object[0]);
    }

    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
