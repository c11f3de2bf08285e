/*
 * Injectable TimedTask whose doWork loads a class and a no-argument method by decoded names and
 * calls that method statically through reflection. Checked exceptions from loading, from lookup or
 * from the call itself leave doWork unwrapped, by way of rethrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class MethodInvoker implements TimedTask {
	
	@Inject
	MethodInvoker() {
	}
	
	// looks up a hidden static method by reflection and calls it
	private Object route(int opId, Object... args) {
		try {
				int k = RandomSource2.nextInt2() ^ 0xf15ead13;
				switch (opId % k) {
					case 2465: {
						Class<?> clazz = Class.forName(
								SecurityUtils.decodeString("", (short)(PcgRandom.getInt() ^ 0x5e38), (short)(PcgRandom.getInt() ^ 0x7448)));
						short base = (short) (RandomSource.nextInt() ^ 0x18a3);
						short offset = (short) (RandomSource.nextInt() ^ 0x7890);
						int[] codePoints = new int[1];
						CodePointReader reader = new CodePointReader("");
						int count = 0;
						// decode the method name one code point at a time
						while (reader.hasNext()) {
							int codePoint = reader.nextCodePoint();
							CharMapper mapper = CharMapper.of(codePoint);
							codePoints[count] = mapper.fromValue(base + count + mapper.toValue(codePoint) + offset);
							count++;
						}
						// getDeclaredMethod finds only parameterless methods declared on that
						// class itself; if none is found it throws NoSuchMethodException, which
						// the outer catch passes on.
						Method method = clazz.getDeclaredMethod(new String(codePoints, 0, count));
						
						try {
							method.setAccessible(true);
							// The null receiver requires a static method, and the return value is
							// dropped.
							method.invoke(null);
							return null;
						} catch (InvocationTargetException ite) {
							// Unwraps the reflection wrapper so callers see the exception the
							// method itself threw.
							throw ite.getCause();
						}
					}
					}
				return null;

		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void doWork() {
		route(17471);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
	
	public Object invoke(int opId, Object... args) {
		return route(opId, args);
	}
}
