/*
 * Shares one AuthCloudRegistrationFactory, created when the class loads. getInstance gets it
 * through lookup, which returns it for remainder 1 and null for any other.
 */
package app.auth;

final class SharedInstanceHolder4 {
    private SharedInstanceHolder4() {
    }

    private static final AuthCloudRegistrationFactory INSTANCE = new AuthCloudRegistrationFactory();

    public static Object lookup(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return INSTANCE;
    }

    static AuthCloudRegistrationFactory getInstance() {
        return (AuthCloudRegistrationFactory) lookup(137556);
    }
}
