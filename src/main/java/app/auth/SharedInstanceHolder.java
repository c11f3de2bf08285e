/*
 * Holds one ClientFactory11 built when the class initializes and returns it from getInstance
 * through a static selector dispatch.
 */
package app.auth;

final class SharedInstanceHolder {
    private static final ClientFactory11 instance = new ClientFactory11();

    private SharedInstanceHolder() {
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static ClientFactory11 getInstance() {
        return (ClientFactory11) dispatch(242598);
    }
}
