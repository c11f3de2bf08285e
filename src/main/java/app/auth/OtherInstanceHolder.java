package app.auth;

final class OtherInstanceHolder {
    private static final ResetterFactory INSTANCE = new ResetterFactory();

    private OtherInstanceHolder() {
    }

    static ResetterFactory getInstance() {
        return (ResetterFactory) dispatch(12506, new Object[0]);
    }

    // Runs the member picked by the selector modulo the runtime key.
    public static Object dispatch(int i, Object... objArr) {
        if (i % (DispatchKey.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return INSTANCE;
    }
}
