/*
 * Holds one ProductFactory2, created when the class initializes. getInstance returns it through
 * dispatch, which yields null instead if the key does not reach the returning branch.
 */
package app.auth;

final class SingletonHolder19 {
    private static final ProductFactory2 instance;

    static {
        instance = new ProductFactory2();
    }

    private SingletonHolder19() {
    }

    public static Object dispatch(final int key, final Object... args) {
        switch (key % (Heartbeat.nextInt() ^ 0xf15ead13)) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static ProductFactory2 getInstance() {
        return (ProductFactory2) dispatch(0xcd2a);
    }

}
