package app.auth;

final class ProviderHolder3 {

    private static final ClientFactory8 instance;

    static {
        instance = new ClientFactory8();
    }

    private ProviderHolder3() {
    }


    public static Object getInstance(int seed, Object... __p) {
        if (seed % (MersenneTwister.nextInt() ^ 0xf15ead13) == 1) return instance;
        return null;
    }

    static ClientFactory8 getInstance() {
        return (ClientFactory8) getInstance(107544);
    }

}
