/*
 * Holds one ServiceFactory8 created at class initialisation. getInstance returns it through
 * dispatchStatic, which yields null for any selector except 1.
 */
package app.auth;

final class InstanceHolder18 {

    private static final ServiceFactory8 instance = new ServiceFactory8();

    private InstanceHolder18() {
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

    static ServiceFactory8 getInstance() {
        return (ServiceFactory8) dispatchStatic(150061);
    }
}
