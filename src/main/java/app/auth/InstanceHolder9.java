package app.auth;

final class InstanceHolder9 {
    private static final ItemRecordFactory INSTANCE = new ItemRecordFactory();

    private InstanceHolder9() {
    }

    static ItemRecordFactory getInstance() {
        return (ItemRecordFactory) dispatch(105043);
    }

    public static Object dispatch(int n, Object... args) {
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }
}
