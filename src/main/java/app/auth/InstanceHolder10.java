package app.auth;

final class InstanceHolder10 {

    private static final DispatcherFactory2 instance = new DispatcherFactory2();
    private InstanceHolder10() { }

    static DispatcherFactory2 getInstance() {
        return (DispatcherFactory2) dispatch(132554);
    }

    public static Object dispatch(int n, Object ... args) {
        if ((n % (MersenneTwister.nextInt() ^ 0xf15ead13)) != 1) {
            return null;
        }
        return instance;
    }
}
