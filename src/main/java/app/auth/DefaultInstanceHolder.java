package app.auth;

final class DefaultInstanceHolder {
    private static final TargetFactory INSTANCE = new TargetFactory();

    private DefaultInstanceHolder() {
    }

    static TargetFactory getInstance() {
        return (TargetFactory) dispatch(215087, new Object[0]);
    }

    // Runs the member picked by the selector modulo the runtime key.
    public static Object dispatch(int i, Object... args) {
        if (i % (DispatchKey.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return INSTANCE;
    }
}
