/*
 * Holds one ManagerFactory created at class initialization. getInstance returns it through the
 * runtime-keyed router, or null when the id matches no case.
 */
package app.auth;

final class InstanceHolder5 {
	private static final ManagerFactory INSTANCE = new ManagerFactory();

	private InstanceHolder5() {
	}

	public static Object route(int opId, Object... args) {
		int k = RandomSource2.nextInt2() ^ 0xf15ead13;
		switch (opId % k) {
			case 1:
				return INSTANCE;
		}
		return null;
	}

	static ManagerFactory getInstance() {
		return (ManagerFactory) route(42518);
	}
}
