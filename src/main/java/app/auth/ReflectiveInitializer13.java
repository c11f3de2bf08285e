/*
 * TimedTask whose doWork calls a static no-argument method by reflection. The class name and
 * method name are both produced by character-mapping loops at runtime. Any failure, including one
 * thrown by the called method, leaves doWork unchecked through sneakyThrow. The constructor is
 * empty and marked for injection.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer13 implements TimedTask {
    @Inject
    ReflectiveInitializer13() {
    }

    private Object handle(int i, Object... args) {
        try {
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 2465:
                    short nextInt = (short) (RandomSource.nextInt() ^ 13);
                    int i2 = 0;
                    int[] decoded = new int[5];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    while (charCodeReader.hasNext()) {
                        int nextChar = charCodeReader.nextChar();
                        ReferenceType forCode = ReferenceType.forCode(nextChar);
                        // Builds the class name from a 5-slot buffer, shifting each character by
                        // three times a RandomSource key plus the index.
                        decoded[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (nextInt + nextInt + nextInt + i2));
                        i2++;
                    }
                    // Class.forName throws ClassNotFoundException if no class has this name; the
                    // outer catch rethrows it as is.
                    Class<?> cls = Class.forName(new String(decoded, 0, i2));
                    short nextInt3 = (short) (RandomSource3.nextInt3() ^ 443);
                    short nextInt4 = (short) (RandomSource3.nextInt3() ^ 18781);
                    int i3 = 0;
                    int[] decoded2 = new int[1];
                    CharCodeReader charCodeReader2 = new CharCodeReader("");
                    while (charCodeReader2.hasNext()) {
                        int nextChar2 = charCodeReader2.nextChar();
                        ReferenceType forCode2 = ReferenceType.forCode(nextChar2);
                        decoded2[i3] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (nextInt3 + i3) - nextInt4);
                        i3++;
                    }
                    // Passing null as the parameter types looks up a method that takes no
                    // arguments; only methods declared on that class itself are found.
                    Method declaredMethod = cls.getDeclaredMethod(new String(decoded2, 0, i3), null);
                    try {
                        declaredMethod.setAccessible(true);
                        // setAccessible lets a non-public method be called, and the null receiver
                        // means the method must be static.
                        declaredMethod.invoke(null, null);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so callers see the exception the target
                        // method itself threw.
                        throw e.getCause();
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions such as ClassNotFoundException
            // escape doWork although it declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void doWork() {
        handle(250064, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
