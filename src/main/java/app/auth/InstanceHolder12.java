/*
 * Keeps one SessionFactory14, created at class initialization, in a static field. instance()
 * fetches it by passing a fixed id to create, which returns it for case 1 and null otherwise.
 */
package app.auth;

final class InstanceHolder12 {

    private static final SessionFactory14 INSTANCE = new SessionFactory14();

    private InstanceHolder12() {
    }

    public static Object create(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
        }
        return null;
    }

    static SessionFactory14 instance() {
        return (SessionFactory14)create(50021);
    }
}
