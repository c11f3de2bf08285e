/*
 * A TimedTask whose doWork looks up a class and a no-argument declared method by names decoded at
 * run time. It then makes the method accessible and invokes it as a static method. Any failure,
 * from a missing class or method to an exception thrown by the invoked method, propagates
 * unchecked out of doWork.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer5 implements TimedTask {
    @Inject
    public ReflectiveInitializer5() {
    }

    @Override
    public void doWork() {
        invoke(44982);
    }

    private Object invoke(int i, Object... objArr) {
        try {
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                // The switch has no default, so a selector that matches no branch skips the work
                // and returns null.
                case 2465:
                    Class cls = Class.forName(DeviceIntegrityChecks.decode("", (short) (RandomSource3.nextInt3() ^ 9458)));
                    short nextInt2 = (short) (RandomSource.nextInt() ^ 7941);
                    short nextInt3 = (short) (RandomSource.nextInt() ^ 17383);
                    int[] codePoints = new int[1];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int i2 = 0;
                    while (charCodeReader.hasNext()) {
                        int nextChar = charCodeReader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                        codePoints[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (nextInt2 + i2) - nextInt3);
                        i2++;
                    }
                    // An empty parameter-type array selects the overload that takes no arguments.
                    // NoSuchMethodException propagates if none exists.
                    Method declaredMethod = cls.getDeclaredMethod(new String(codePoints, 0, i2), new Class[0]);
                    try {
                        // setAccessible lets the call reach a private method, and invoking with a
                        // null receiver requires the method to be static.
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(null, new Object[0]);
                        break;
                    } catch (InvocationTargetException e) {
                        // Unwrapping gives callers the invoked method's own exception instead of
                        // the reflection wrapper.
                        throw e.getCause();
                    }
            }
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and checked
        // reflection exceptions leave without being declared.
        throw (T) th;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
