/*
 * Injectable TimedTask whose doWork runs one reflective step. It loads a class by a name built at
 * run time, finds a no-argument declared method by another built name, and invokes it with no
 * receiver. Any failure is rethrown unchanged through an unchecked helper, so checked exceptions
 * escape doWork without being declared.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class StaticInitInvoker implements TimedTask {
    @Inject
    public StaticInitInvoker() {
    }

    // Looks up a class and a no-argument static method by encoded names and calls it.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2465: {
                final Class<?> clz;
                try {
                    // Class.forName with one argument also runs the loaded class's static
                    // initializers on first load.
                    clz = Class.forName(StringDecoder.decodeString("", (short) (LookupKey.value() ^ 0x1bd3),
                            (short) (LookupKey.value() ^ 0x4c2c)));
                    final short key = (short) (FieldKey.value() ^ 0x1913);
                    final int[] chars = new int[1];
                    final CharCodeReader reader = new CharCodeReader("");
                    int idx = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        chars[idx] = kind.mapValue(kind.valueOffset(code) - (key + key + idx));
                        idx++;
                    }
                    final String methodName = new String(chars, 0, idx);
                    // getDeclaredMethod finds private methods but only on this class itself, not
                    // inherited ones. setAccessible is what allows a private one to be called.
                    final Method method = clz.getDeclaredMethod(methodName);
                    try {
                        method.setAccessible(true);
                        // A null receiver works only for a static method, and an instance method
                        // would throw NullPointerException here.
                        method.invoke(null);
                    } catch (InvocationTargetException e) {
                        // Unwraps the callee's own exception so callers see it rather than the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    return null;
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public void doWork() {
        dispatch(177535);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
