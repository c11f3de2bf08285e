/*
 * Holds one ServiceFactory10, created when the class is initialised. getInstance() returns it
 * through dispatchStatic. A selector that misses the case returns null. getValue returns null.
 */
package app.auth;

final class ResultHolder {
	private static final ServiceFactory10 instance = new ServiceFactory10();

	private ResultHolder() {
	}

	public static Object dispatchStatic(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 1:
			return instance;
		default:
			return null;
		}
	}

	static ServiceFactory10 getInstance() {
		return (ServiceFactory10)dispatchStatic(92538);
	}

    public Object getValue() {
        return null;
    }
}
