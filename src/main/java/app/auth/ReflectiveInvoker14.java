/*
 * A TimedTask whose doWork resolves a class and a static no-argument method by names produced at
 * run time, makes the method accessible and invokes it. Failures from the lookup, or from the
 * invoked method itself, leave unchanged through a generic rethrow, so checked exceptions pass
 * without being declared. Instances are created through javax.inject.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker14 implements TimedTask {
	// Looks up a static method by its decoded class and method names and invokes it.
	private Object invokeHidden(int selector, Object... a0) {
		try {
			switch (selector % (SeedSource.value() ^ PRIME_DISPATCH_BASE_2)) {
			case 2465: {
				Class clazz = Class.forName(StringDecoder.decode(""
						, (short) (OffsetSource.value() ^ 0x3b5c)
						, (short) (OffsetSource.value() ^ 0x4bff)));
				Method method = clazz.getDeclaredMethod(CharDecoder.decode(""
						, (short) (MaskSource.value() ^ 0xffffc62b)));
				try {
					method.setAccessible(true);
					// Passing null as the receiver works only because the target is static; an
					// instance method would raise NullPointerException.
					method.invoke(null);
					return null;
				} catch (InvocationTargetException e) {
					// Unwrapping gives callers the invoked method's own exception instead of the
					// reflection wrapper.
					throw e.getCause();
				}
			}
		}
			
			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	@Inject
	ReflectiveInvoker14() {
	}
	
	
	@Override
	public void doWork() {
		invokeHidden(87499);
	}
	
	
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
		throw (E)e;
	}
	
	public Object invoke(int selector, Object... args) {
		return invokeHidden(selector, args);
	}
	
	private static final int PRIME_DISPATCH_BASE_2 = 0xf15ead13;
}
