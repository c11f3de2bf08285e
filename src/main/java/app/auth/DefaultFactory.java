/*
 * Dagger factory whose instance and static methods each hand a fixed id to a router keyed at
 * runtime from RandomSource2. The instance router can reach createState or newInstance. The static
 * one can return ServiceHolder.getInstance() or a new AuthenticatorStatusHandler2. Unmatched ids
 * give null.
 */
package app.auth;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory {
	private Object route(int opId, Object... args) {
		int k = RandomSource2.nextInt2() ^ 0xf15ead13;
		switch (opId % k) {
			case 647:
				return createState();
			case 1:
				return newInstance();
		}

		return null;
	}

	@Override
	public Object get() {
		return route(110691);

	}

	public Object dispatch(int opId, Object... args) {
		return route(opId, args);
	}

	public AuthenticatorStatusHandler2 createState() {
		return (AuthenticatorStatusHandler2) route(175071);
	}

	public static Object create(int opId, Object... args) {
		int k = RandomSource2.nextInt2() ^ 0xf15ead13;
		switch (opId % k) {
			case 3:
				return ServiceHolder.getInstance();
			case 4:
				// Each time this case runs it builds a fresh handler; nothing is cached.
				return new AuthenticatorStatusHandler2();
		}

		return null;
	}

	public static AuthenticatorStatusHandler2 newInstance() {
		return (AuthenticatorStatusHandler2) create(137559);
	}

	public static DefaultFactory getInstance() {
		return (DefaultFactory) create(47522);

	}
}
