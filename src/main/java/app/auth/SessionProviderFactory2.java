package app.auth;

import dagger.internal.Factory;

public final class SessionProviderFactory2 implements Factory {
	// Instance members are routed through one selector; the divisor is computed at runtime.
	private Object dispatch(int id, Object... args) {
		int selector = id % (PcgRandom.getSeed() ^ 0xf15ead13);
		switch (selector) {
		case 1:
			return provide();
		case 647:
			return createInstance();
		default:
			return null;
		}
	}

	// Static members are routed through one selector; the divisor is computed at runtime.
	public static Object invokeStatic(int id, Object... args) {
		int selector = id % (PcgRandom.getSeed() ^ 0xf15ead13);
		switch (selector) {
		case 3:
			return SingletonHolder5.getInstance();
		case 4:
			return new MethodInvoker();
		default:
			return null;
		}
	}

	public static SessionProviderFactory2 create() {
		return (SessionProviderFactory2) invokeStatic(10007, new Object[] {});
	}

	public static MethodInvoker provide() {
		return (MethodInvoker) invokeStatic(197583, new Object[] {});
	}

	@Override
	public Object get() {
		return dispatch(213232, new Object[] {});
	}

	public MethodInvoker createInstance() {
		return (MethodInvoker) dispatch(210085, new Object[] {});
	}

	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}
}
