/*
 * Holds a single ProviderFactory16, created at class initialisation, and returns it from
 * getInstance through dispatchStatic. It returns null if the selector's remainder misses the case.
 */
package app.auth;

final class ServiceHolder7 {
	private static final ProviderFactory16 instance = new ProviderFactory16();

	private ServiceHolder7() {
	}

	public static Object dispatchStatic(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 1:
			return instance;
		default:
			return null;
		}
	}

	static ProviderFactory16 getInstance() {
		return (ProviderFactory16)dispatchStatic(125051);
	}
}
