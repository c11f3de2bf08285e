package app.auth;

final class CoreInstanceHolder {

    private static final InstanceFactory2 instance;

    static {
        instance = new InstanceFactory2();
    }

    private CoreInstanceHolder() {
    }


    public static Object getInstance(int seed, Object... __p) {
        if (seed % (MersenneTwister.nextInt() ^ 0xf15ead13) == 1) return instance;
        return null;
    }

    static InstanceFactory2 getInstance() {
        return (InstanceFactory2) getInstance(25011);
    }

}
