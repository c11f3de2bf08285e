/*
 * Task whose doWork looks up a class by a name decoded at run time, finds a no-argument method
 * declared on that class by a name built character by character, and calls it as a static method.
 * Any failure in the lookup or in the called method is rethrown as is, without being wrapped or
 * declared.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Invokes a static method without arguments, looked up by reflection.
 */
public class ReflectiveInvoker3 implements TimedTask {

    @Inject
    ReflectiveInvoker3() {
    }

    private Object route(int i, Object... os) {
        try {
            if (i % (SeedState.getKey() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> targetClass = Class.forName(Diagnostics2.decodeString("", (short) (SeedState.getKey() ^ 0xffffaed0),
                    (short) (SeedState.getKey() ^ 0xffffba6f)));
            short methodSeed = (short) (MixSource.getInt() ^ 0x1905);
            short methodStep = (short) (MixSource.getInt() ^ 0x505a);
            int[] methodChars = new int[1];
            CharCodeReader reader = new CharCodeReader("");
            int methodLength = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                CharProvider provider = CharProvider.forCode(code);
                int offset = provider.valueOffset(code);
                methodChars[methodLength] = provider.mapValue((KeyTable.key[methodLength % KeyTable.key.length] ^ methodSeed + methodSeed + methodLength * methodStep) + offset);
                methodLength++;
            }
            // getDeclaredMethod also finds private methods but not inherited ones; setAccessible
            // lets a private target be called.
            Method targetMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength));
            try {
                targetMethod.setAccessible(true);
                // Passing null as the receiver works only for a static method; an instance method
                // would make invoke throw NullPointerException.
                targetMethod.invoke(null);
                return null;
            } catch (InvocationTargetException ex) {
                // Unwraps the reflection wrapper so callers get the throwable the target method
                // threw.
                throw ex.getCause();
            }
        } catch (Throwable throwable) {
            // rethrow throws the throwable itself, so checked exceptions leave doWork unchanged.
            throw rethrow(throwable);
        }
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }

    @Override
    public void doWork() {
        route(79996);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
