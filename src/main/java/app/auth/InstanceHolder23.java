/*
 * Holds one RequestProvider built at class initialization; getInstance asks dispatchInstance for
 * code 7504, which yields it only when the remainder lands on case 1.
 */
package app.auth;

final class InstanceHolder23 {
	private static final RequestProvider instance = new RequestProvider();

	private InstanceHolder23() {
	}

	public static Object dispatchInstance(int i, Object... args) {
		switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 1:
				return instance;
		}
		return null;
	}

	static RequestProvider getInstance() {
		return (RequestProvider) dispatchInstance(7504);
	}
}
