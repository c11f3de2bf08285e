package app.auth;

final class ContextHolder2 {
    private static final SessionFactory6 INSTANCE = new SessionFactory6();

    private ContextHolder2() {
    }

    public static Object resolve(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }

    static SessionFactory6 getInstance() {
        return (SessionFactory6) resolve(12506, new Object[0]);
    }
}
