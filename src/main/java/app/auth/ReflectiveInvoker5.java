/*
 * Runs a scheduled unit of work by reflectively calling a no-argument static method whose class
 * and method names are decoded at runtime. doWork() and dispatch() both lead into
 * invokeReflective, which acts only when the op code's selector is 2465 and otherwise returns
 * null. The constructor is injectable, so instances come from the dependency graph.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker5 implements TimedTask {

    @Inject
    ReflectiveInvoker5() {
        // constructor
    }

    @Override
    public void doWork() {
        invokeReflective(230056);
    }

    public Object dispatch(int op, Object... args) {
        return invokeReflective(op, args);
    }

    private Object invokeReflective(int op, Object... args) {
        try {
            int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
            if (branch != 2465) {
                return null;
            }
            Class<?> clazz = Class.forName(ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xfffff2d6)));
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffff9c2b);
            int[] codePoints = new int[1];
            CodePointScanner scanner = new CodePointScanner("");
            int length = 0;
            while (scanner.hasMore()) {
                int codePoint = scanner.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codePoints[length] = mapper.encode((key ^ length) + mapper.decode(codePoint));
                length++;
            }
            // getDeclaredMethod also finds private methods, which is why setAccessible is needed
            // before invoking.
            final Method method = clazz.getDeclaredMethod(new String(codePoints, 0, length));
            try {
                method.setAccessible(true);
                // The null receiver requires the target to be static; an instance method would
                // fail with NullPointerException.
                method.invoke(null);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps the target's own exception so callers see it instead of
                // InvocationTargetException.
                throw e.getCause();
            }
        } catch (Throwable e) {
            // Throws checked exceptions unchanged and undeclared, so doWork() can propagate them.
            throw rethrow(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
