package app.auth;

import dagger.internal.Factory;

public final class SessionFactory4 implements Factory {

	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 3:
				return SingletonHolder2.getInstance();
			case 4:
				return new ReflectiveInvoker24();
		}
		return null;
	}

	// Selects the operation by the call id modulo a runtime key
	private Object dispatchInstance(int id, Object... args) {
		switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 647:
				return createValue();
			case 1:
				return newInstance();
		}
		return null;
	}


	public static SessionFactory4 create() {
		return (SessionFactory4) dispatchStatic(120051, new Object[0]);
	}

	public static ReflectiveInvoker24 newInstance() {
		return (ReflectiveInvoker24) dispatchStatic(192581, new Object[0]);
	}

	@Override
	public Object get() {
		return dispatchInstance(198226, new Object[0]);
	}

	public ReflectiveInvoker24 createValue() {
		return (ReflectiveInvoker24) dispatchInstance(92538, new Object[0]);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchInstance(id, args);
	}
}
