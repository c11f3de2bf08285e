/*
 * Holder that cannot be instantiated, keeping one InstanceFactory3 created when the class is
 * initialized. getInstance passes a fixed selector to a static switch reduced modulo a runtime
 * value. Its only case returns that instance; any other remainder returns null.
 */
package app.auth;

final class SharedStateHolder {

    private SharedStateHolder() {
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

    private static final InstanceFactory3 INSTANCE = new InstanceFactory3();

	/**
	 * Provides the shared {@link InstanceFactory3} instance.
	 *
	 * @return the shared instance
	 */
	static InstanceFactory3 getInstance() {
		return (InstanceFactory3) dispatchInternal(82534, new Object[0]);
	}
}
