/*
 * Keeps one EmptyOperationState, built when the class is initialized, and hands it out through
 * dispatchStatic.
 */
package app.auth;

final class EmptyHolder {
    private static final EmptyOperationState instance = new EmptyOperationState();

    private EmptyHolder() {}

    public static Object dispatchStatic(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 1:
                // Every case 1 hit returns that same object; other remainders return null.
                return instance;
            default:
                return null;
        }
    }

    static EmptyOperationState getInstance() {
        return (EmptyOperationState) dispatchStatic(242598);
    }
}
