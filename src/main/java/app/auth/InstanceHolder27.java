package app.auth;

final class InstanceHolder27 {

    private static final ParserFactory INSTANCE = new ParserFactory();

    private InstanceHolder27() {
    }

    // Returns the shared instance only for the matching operation code.
    public static Object dispatch(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return INSTANCE;
    }

    static ParserFactory getInstance() {
        return (ParserFactory) dispatch(92538);
    }

}
