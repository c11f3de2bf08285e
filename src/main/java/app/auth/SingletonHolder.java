/*
 * Holds one OperationFactory5, created when the class is initialized. getInstance, and dispatch
 * when the reduced id equals 1, return that same instance; other ids make dispatch return null.
 */
package app.auth;

final class SingletonHolder {
    private static final OperationFactory5 INSTANCE = new OperationFactory5();

    private SingletonHolder() {
    }

    // Invokes a member by its numeric id.
    public static Object dispatch(int id, Object... args) {
        if (id % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return INSTANCE;
    }

    static OperationFactory5 getInstance() {
        return INSTANCE;
    }
}
