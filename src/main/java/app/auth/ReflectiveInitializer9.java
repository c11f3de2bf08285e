/*
 * Runs as a TimedTask whose doWork calls, by reflection, a static no-argument method whose class
 * and method names are built at run time. Handle does this only for one remainder of the selector
 * modulo a MersenneTwister value and returns null otherwise. Exceptions from the lookup or from
 * the called method are rethrown as they are.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer9 implements TimedTask {

    @Inject
    ReflectiveInitializer9() {
    }

    // Looks up a static no-argument method by decoded class and method names and invokes it.
    private Object handle(int selector, Object... args) {
        try {
            if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            short seed = (short) (MersenneTwister.nextInt() ^ 0xffff9980);
            short step = (short) (MersenneTwister.nextInt() ^ 0xffffe95b);
            int[] chars = new int[5];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNextChar()) {
                int c = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(c);
                chars[length] = codec.charOf(codec.codeOf(c) - (length * step ^ seed));
                length++;
            }
            // Class.forName loads and initializes the named class. getDeclaredMethod finds only
            // methods declared on that class, not inherited ones.
            final Method declaredMethod = Class.forName(new String(chars, 0, length))
                    .getDeclaredMethod(ProbeUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffa08d),
                    (short) (MersenneTwister.nextInt() ^ 0xffffcfb2)), null);
            try {
                // Allows the call even when the method is private.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, null);
                return null;
            } catch (final InvocationTargetException e) {
                // Unwraps InvocationTargetException, so callers see the called method's own
                // exception.
                throw e.getCause();
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void doWork() {
        handle(95002);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
