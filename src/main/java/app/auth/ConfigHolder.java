package app.auth;

final class ConfigHolder {
    private static final SyncHelperFactory INSTANCE = new SyncHelperFactory();

    private ConfigHolder() {
    }

    public static Object resolve(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }

    static SyncHelperFactory getInstance() {
        return (SyncHelperFactory) resolve(47520, new Object[0]);
    }
}
