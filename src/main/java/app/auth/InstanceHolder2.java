/*
 * Holds one KeyProviderFactory created when the class initializes and returns it from getInstance
 * through the static dispatch; getValue instead returns SharedInstanceHolder's ClientFactory11.
 */
package app.auth;

final class InstanceHolder2 {
    private static final KeyProviderFactory instance = new KeyProviderFactory();

    private InstanceHolder2() {
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static KeyProviderFactory getInstance() {
        return (KeyProviderFactory) dispatch(152562);
    }

    public static Object getValue() {
        return SharedInstanceHolder.getInstance();
    }
}
