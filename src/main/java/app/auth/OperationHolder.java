/*
 * Holds one ContextFactory2 created at class initialisation. getInstance returns it through
 * dispatchStatic, which yields null for any selector except 1.
 */
package app.auth;

final class OperationHolder {

    private static final ContextFactory2 instance = new ContextFactory2();

    private OperationHolder() {
        // Intentionally left blank
    }

    public static Object dispatchStatic(int key, Object... args) {
        int selector = key % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (selector) {
            case 1: {
                return instance;
            }
        }
        return null;
    }

    static ContextFactory2 getInstance() {
        return (ContextFactory2) dispatchStatic(2502);
    }
}
