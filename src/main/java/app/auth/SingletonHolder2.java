/*
 * Creates one SessionFactory4 when the class is initialized and returns that same instance from
 * getInstance; remainders that don't match give null.
 */
package app.auth;

/**
 * A Singleton holder class.
 */
final class SingletonHolder2 {

    private static final SessionFactory4 instance = new SessionFactory4();

    private SingletonHolder2() {
    }

    public static Object dispatch(int i, Object... os) {
        if (i % (SeedState.getKey() ^ 0xf15ead13) != 1) {
            return null;
        }
        return instance;
    }

    static SessionFactory4 getInstance() {
        return (SessionFactory4) dispatch(132554);
    }

}
