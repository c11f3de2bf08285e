/*
 * Holds one HelperFactory3, created eagerly during class initialization. getInstance returns that
 * same instance through the selector-based dispatch.
 */
package app.auth;

final class SharedServiceHolder {

    private SharedServiceHolder() {
    }

    public static Object dispatch(int code, Object[] args) {
        int selector = code % (KeyProvider.nextInt() ^ 0xF15EAD13);
        Object object = null;
        switch (selector) {
            // Any selector other than this case returns null instead of the instance.
            case 1: {
                object = INSTANCE;
            }
                return object;
        }
        return object;
    }

    private static final HelperFactory3 INSTANCE = new HelperFactory3();

    static HelperFactory3 getInstance() {
        return (HelperFactory3)SharedServiceHolder.dispatch(145059, new Object[0]);
    }
}
