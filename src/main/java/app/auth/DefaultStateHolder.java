/*
 * Keeps one SessionFactory2, created when the class initializes, and hands it out through an
 * opcode switch that yields it only for remainder 1 and null otherwise.
 */
package app.auth;

final class DefaultStateHolder {
    private static final SessionFactory2 shared = new SessionFactory2();

    private DefaultStateHolder() {
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                return shared;
        }
        return null;
    }

    static SessionFactory2 getShared() {
        return (SessionFactory2) dispatch(192578);
    }
}
