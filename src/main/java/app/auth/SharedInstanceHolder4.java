package app.auth;

final class SharedInstanceHolder4 {
    private SharedInstanceHolder4() {
    }

    private static final AuthCloudRegistrationFactory INSTANCE = new AuthCloudRegistrationFactory();

    public static Object lookup(int code, Object... args) {
        Object out;
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        out = INSTANCE;
        return out;
    }

    static AuthCloudRegistrationFactory getInstance() {
        return (AuthCloudRegistrationFactory) lookup(137556);
    }
}
