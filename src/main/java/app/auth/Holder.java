/*
 * Keeps one ServiceProviderFactory, created when the class initializes. getInstance returns it
 * through dispatch, whose one case yields that instance; any other remainder yields null.
 */
package app.auth;

final class Holder {

    private static final ServiceProviderFactory instance = new ServiceProviderFactory();

    /**
     * Private so that no other instance of the holder can be made.
     */
    private Holder() {}

    static ServiceProviderFactory getInstance() {
        return (ServiceProviderFactory) dispatch(162566);
    }

    public static Object dispatch(int token, java.lang.Object... args) {
        java.lang.Object result = null;
        switch (token % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 0x1:
                result = instance;
                break;
        }
        return result;
    }
}
