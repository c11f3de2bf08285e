/*
 * Holds a single CipherFactory2, created when the class initializes, and returns that same
 * instance from getInstance through the keyed dispatcher; other reduced keys yield null.
 */
package app.auth;

final class SingletonHolder28 {
    private static final CipherFactory2 instance = new CipherFactory2();

    private SingletonHolder28() {
    }

    public static Object dispatch(int key, Object... args) {
        int op = key % (DispatchKey.value() ^ 0xf15ead13);
        switch (op) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static CipherFactory2 getInstance() {
        return (CipherFactory2) dispatch(50021);
    }
}
