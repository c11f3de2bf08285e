/*
 * Keeps one HandleFactory, created at class init, and returns it only when the opcode's remainder
 * is 1, otherwise null.
 */
package app.auth;

final class SharedStateHolder2 {
    private static final HandleFactory shared = new HandleFactory();

    private SharedStateHolder2() {
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                return shared;
        }
        return null;
    }

    static HandleFactory getShared() {
        return (HandleFactory) dispatch(75031);
    }
}
