/*
 * Dagger factory for a ProbeLauncher. get and provide enter route, whose remainder-1 branch calls
 * createInstance, which gets a new ProbeLauncher from the remainder-4 branch of dispatchStatic.
 * newInstance uses the same static dispatcher, whose remainder-3 branch returns
 * InstanceHolder23.getInstance(); other remainders return null.
 */
package app.auth;

import dagger.internal.Factory;

public final class RequestProvider implements Factory {
	public ProbeLauncher provide() {
		return (ProbeLauncher) route(175071, new Object[0]);
	}

	@Override
	public Object get() {
		return route(238242, new Object[0]);
	}

	private Object route(int i, Object... objArr) {
		switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 1:
				return createInstance();
			case 647:
				return provide();
		}
		return null;
	}

	public Object dispatch(int i, Object... objArr) {
		return route(i, objArr);
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 3:
				return InstanceHolder23.getInstance();
			case 4:
				return new ProbeLauncher();
		}
		return null;
	}

	public static ProbeLauncher createInstance() {
		return (ProbeLauncher) dispatchStatic(150064, new Object[0]);
	}

	public static RequestProvider newInstance() {
		return (RequestProvider) dispatchStatic(205085, new Object[0]);
	}
}
