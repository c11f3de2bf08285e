/*
 * Runs, as a TimedTask, a static no-argument method that it locates by reflection from a class
 * name and method name decoded at run time. doWork passes a fixed operation number to the
 * dispatcher, which acts only when the remainder is 2465 and otherwise returns null.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveRunner9 implements TimedTask {

    @Inject
    ReflectiveRunner9() {
    }

    // Looks up a class and a static no-argument method by name and invokes it.
    private Object handle(int operation, Object... arguments) {
        try {
            if (operation % (DispatchKey.get() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> target = Class.forName(StringCodec.decode("", (short) (DispatchKey.get() ^ 0xffffc248),
                    (short) (DispatchKey.get() ^ 0xffffb58f)));
            short key = (short) (PcgRandom.getInt() ^ 0x1948);
            short offset = (short) (PcgRandom.getInt() ^ 0x464d);
            int[] buffer = new int[1];
            CharCodeReader reader = new CharCodeReader("");
            int i = 0;
            while (reader.hasNext()) {
                int nextChar = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(nextChar);
                buffer[i] = kind.mapValue(key + i + kind.valueOffset(nextChar) + offset);
                i++;
            }
            // A null parameter-type array selects the method taking no parameters; setAccessible
            // permits calling it even if private, and the null receiver only works for a static
            // method.
            Method declaredMethod = target.getDeclaredMethod(new String(buffer, 0, i), null);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, null);
                return null;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int operation, Object... arguments) {
        return handle(operation, arguments);
    }

    @Override
    public void doWork() {
        handle(162529);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
