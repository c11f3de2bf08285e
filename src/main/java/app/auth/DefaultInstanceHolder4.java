/*
 * Holds a single ProviderFactory13, built during class initialization, and hands it out through a
 * keyed static dispatch. Keys whose remainder matches no case yield null.
 */
package app.auth;

final class DefaultInstanceHolder4 {
    private static final ProviderFactory13 INSTANCE = new ProviderFactory13();

    private DefaultInstanceHolder4() {
    }

    public static Object dispatchStatic(int id, Object... args) {
        // The branch is picked by the remainder of the key modulo a value computed at runtime, not
        // by the raw key.
        switch (id % (PlugMapping.recursivePlug() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }

    static ProviderFactory13 getInstance() {
        return (ProviderFactory13)DefaultInstanceHolder4.dispatchStatic(235095, new Object[0]);
    }
}
