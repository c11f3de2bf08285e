package app.auth;

final class SharedInstanceHolder7 {
    private static final DispatcherFactory sharedInstance;

    static {
        sharedInstance = new DispatcherFactory();
    }

    private SharedInstanceHolder7() {
    }

    public static Object invokeShared(final int operationCode, final Object... args) {
        final int op = operationCode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result = null;
        if (op != 1) {
            return result;
        }
        result = SharedInstanceHolder7.sharedInstance;
        return result;
    }

    static DispatcherFactory getSharedInstance() {
        return (DispatcherFactory)invokeShared(22510, new Object[0]);
    }
}
