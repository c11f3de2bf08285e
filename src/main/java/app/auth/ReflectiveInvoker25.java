/*
 * Task whose doWork loads a class by a decoded name and reflectively invokes one of its declared
 * no-argument methods, whose name is also decoded. A null receiver is passed, which suits a static
 * method. Any failure, including an exception thrown inside the invoked method, reaches the caller
 * unwrapped and unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker25 implements TimedTask {
    @Inject
    ReflectiveInvoker25() {
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2465:
                Class cls;
                try {
                    // Decode the embedded class name.
                    short shift = (short) (KeestStorage.nextInt2() ^ 0x6d29);
                    short offset = (short) (KeestStorage.nextInt2() ^ 0x5264);
                    // The buffer is sized for five code points. The loop shifts each input value
                    // by a runtime key plus its position and an offset.
                    int[] classNameChars = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int classNameLength = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classNameChars[classNameLength] = mapper.fromValue(mapper.toValue(codePoint) - (shift + classNameLength) + offset);
                        classNameLength++;
                    }
                    // If the named class is absent, Class.forName throws ClassNotFoundException,
                    // which the outer catch rethrows unchecked.
                    cls = Class.forName(new String(classNameChars, 0, classNameLength));
                    Method method = cls.getDeclaredMethod(SymbolDecoder.decode("", (short) (RawString.computeIntValue() ^ 0xfffff26a)), new Class[0]);
                    try {
                        // Allows the method to be called even when it is not public.
                        method.setAccessible(true);
                        // The null receiver and empty argument array require a static method with
                        // no parameters.
                        method.invoke(null, new Object[0]);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so that callers see the exception the
                        // target method actually threw.
                        throw e.getCause();
                    }
                } catch (Throwable e2) {
                    throw rethrow(e2);
                }
        }
        return null;
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public void doWork() {
        dispatch(230056);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown as is without
        // wrapping. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
