package app.auth;

final class SingletonHolder9 {
    private static final ConfigFactory5 instance = new ConfigFactory5();

    private SingletonHolder9() {
    }
    static ConfigFactory5 getInstance() {
        return (ConfigFactory5) dispatchInstance(12506, new Object[0]);
    }
    public static Object dispatchInstance(int mode, Object... args) {
        if (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1) {
            return null;
        }
        return instance;
    }
}
