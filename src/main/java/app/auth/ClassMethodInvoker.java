/*
 * Scheduled task whose doWork runs one static, no-argument method chosen at run time. compute
 * builds a class name and a method name from code points, loads the class, makes the method
 * accessible and invokes it with no receiver. Any exception escapes unchecked, including one
 * thrown by the target itself, because the catch-all passes it through rethrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ClassMethodInvoker implements TimedTask {
    @Inject
    ClassMethodInvoker() {
    }

    @Override
    public void doWork() {
        this.compute(200044);
    }

    private Object compute(final int code, final Object... args) {
        try {
            // With a modulus of 2501, doWork's 200044 leaves 2465, which is the only case that
            // does work. Other codes return null.
            switch (code % (DispatchMask.value() ^ 0xF15EAD13)) {
                default: {
                    return null;
                }
                case 2465: {
                    // Resolves a static method by its decoded class and method names and invokes it reflectively.
                    final short classKey = (short) (BaseKey.value() ^ 0x57AA);
                    final short classOffset = (short) (BaseKey.value() ^ 0x3A1);
                    // Holds at most five code points. Each one is shifted down by the key plus its
                    // position, then up by the offset.
                    final int[] className = new int[5];
                    final CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        final int codePoint = classReader.next();
                        final CharMapper mapper = CharMapper.of(codePoint);
                        className[classLength] = mapper.encode(mapper.decode(codePoint) - (classKey + classLength) + classOffset);
                        classLength++;
                    }
                    final Class<?> target = Class.forName(new String(className, 0, classLength));
                    final short methodKey = (short) (ShiftKey.value() ^ 0xFFFFD48A);
                    final int[] methodName = new int[1];
                    final CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        final int codePoint = methodReader.next();
                        final CharMapper mapper = CharMapper.of(codePoint);
                        methodName[methodLength] = mapper.encode(methodKey + methodLength + mapper.decode(codePoint));
                        methodLength++;
                    }
                    // A null parameter-type array means the method must take no parameters. An
                    // unknown name raises NoSuchMethodException, and the outer catch rethrows it.
                    final Method method = target.getDeclaredMethod(new String(methodName, 0, methodLength), null);
                    try {
                        method.setAccessible(true);
                        // A null receiver works only for a static method. An instance method would
                        // throw NullPointerException here.
                        method.invoke(null, null);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so that callers see the target method's
                        // own exception.
                        throw e.getCause();
                    }
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object dispatch(final int code, final Object... args) {
        return this.compute(code, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
