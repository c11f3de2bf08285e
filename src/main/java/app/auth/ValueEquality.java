/*
 * Stateless LockedOutStatus whose equals, hashCode and toString all go through one switch keyed on
 * the remainder of the selector.
 */
package app.auth;

final class ValueEquality extends LockedOutStatus {

    private Object dispatch70(int i, Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ -245453549)) {
            case 547:
                Object obj = objArr[0];
                if (obj != this) {
                    // Returns true for itself and for any LockedOutStatus, not only this class,
                    // because there are no fields to compare.
                    if (!(obj instanceof LockedOutStatus)) {
                        return false;
                    }
                }
                return true;
            case 1168:
                // Constant hash: every instance of this class hashes to 1, which matches its
                // field-free equality.
                return 1;
            case 2190:
                return TextUnscrambler.unscramble("", (short) (PcgRandom.getInt() ^ 25621), (short) (PcgRandom.getInt() ^ 1007));
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch70(233140, obj);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch70(116214)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch70(79721);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch70(i, objArr);
    }
}
