/*
 * Holds one ExecutorFactory, created eagerly during class initialization. getInstance returns that
 * shared instance through the same selector-based dispatch.
 */
package app.auth;

final class SharedSettingsHolder {

    private SharedSettingsHolder() {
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

    private static final ExecutorFactory INSTANCE = new ExecutorFactory();

    static ExecutorFactory getInstance() {
        return (ExecutorFactory)SharedSettingsHolder.dispatch(82534, new Object[0]);
    }
}
