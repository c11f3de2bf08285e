/*
 * Stateless LockedOutStatus2 whose equals, hashCode and toString run through one keyed switch. In
 * the case bodies, every LockedOutStatus2 counts as equal to it, the hash is always 1 and the text
 * is a fixed decoded string.
 */
package app.auth;

final class SingletonMarker2 extends LockedOutStatus2 {
    private Object handle(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 547:
                // Equality holds for any LockedOutStatus2, not only this class, which keeps it
                // consistent with the constant hash.
                return args[0] == this || (args[0] instanceof LockedOutStatus2);
            case 1168:
                return 1;
            case 2190:
                return StringTable.decode("", (short) (BuiltInSource.nextInt() ^ 0x259));
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(55569, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(78699);
    }

    @Override
    public String toString() {
        return (String) handle(244787);
    }

    public Object dispatchCall(int key, Object... args) {
        return handle(key, args);
    }
}
