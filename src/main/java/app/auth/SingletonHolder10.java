/*
 * Holds one InstanceFactory6 created when the class initializes. getInstance returns it through
 * dispatch, which gives it only when the opcode reduces to selector 1 and null otherwise.
 */
package app.auth;

final class SingletonHolder10 {
    private static final InstanceFactory6 INSTANCE = new InstanceFactory6();

    private SingletonHolder10() {
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }

    static InstanceFactory6 getInstance() {
        return (InstanceFactory6) dispatch(240097);
    }
}
