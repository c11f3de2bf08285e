package app.auth;

final class SingletonHolder15 {

    private static final OutOfBandModuleFactory instance = new OutOfBandModuleFactory();

    private SingletonHolder15() {}

    public static Object performStatic(int op, Object... args) {
if (op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
    return null;
}
return SingletonHolder15.instance;
    }

    static OutOfBandModuleFactory getInstance() {
return (OutOfBandModuleFactory) performStatic(87536);
    }
}
