/*
 * Dagger Factory. get() and module() route fixed selectors through handle, whose cases return the
 * static instance() or module(). instance() and create() go through dispatchStatic; its cases give
 * SharedHelper.getInstance() or a new ReflectiveInvoker11. Each result is cast to the declared
 * type, and an unmatched remainder gives null.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory21 implements Factory {
	private Object handle(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 1:
			return instance();
		case 647:
			return this.module();
		default:
			return null;
		}
	}

	public static Object dispatchStatic(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 3:
			return SharedHelper.getInstance();
		case 4:
			return new ReflectiveInvoker11();
		default:
			return null;
		}
	}

	public static ReflectiveInvoker11 instance() {
		return (ReflectiveInvoker11)dispatchStatic(205086);
	}

	public static ProviderFactory21 create() {
		return (ProviderFactory21)dispatchStatic(240099);
	}

	@Override
	public Object get() {
		return this.handle(80679);
	}

	public ReflectiveInvoker11 module() {
		return (ReflectiveInvoker11)this.handle(105043);
	}

	public Object dispatch(int selector, Object... args) {
		return this.handle(selector, args);
	}
}
