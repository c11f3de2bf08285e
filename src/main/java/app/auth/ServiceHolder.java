package app.auth;

/**
 * Holds the shared {@link DefaultFactory} instance.
 */
final class ServiceHolder {


    private ServiceHolder() {
    }



    public static Object dispatchInternal(int a, Object... b) {
        int index = a % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch(index) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }

    }

    private static final DefaultFactory INSTANCE = new DefaultFactory();

	/**
	 * Returns the shared {@link DefaultFactory} instance.
	 *
	 * @return the shared instance
	 */
	static DefaultFactory getInstance() {
		return (DefaultFactory) dispatchInternal(165067, new Object[0]);
	}
}
