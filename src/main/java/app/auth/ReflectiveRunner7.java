/*
 * Scheduled task whose doWork looks up a class and a static no-argument method by names built at
 * runtime, then invokes that method by reflection. A single switch keyed on the remainder of the
 * selector holds this work, and any remainder not listed does nothing. Every exception, including
 * one thrown by the invoked method itself, reaches the caller unwrapped and unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveRunner7 implements TimedTask {

    @Inject
    ReflectiveRunner7() {
    }

    // Resolves a static no-argument method by reflection and invokes it.
    private Object dispatchReflective(int i, Object... objArr) {
        try {
            switch (i % (MersenneTwister.nextInt() ^ -245453549)) {
                case 2465:
                    short nextInt = (short) (MersenneTwister.nextInt() ^ -26391);
                    int[] iArr = new int[5];
                    CharsOfCharSequence charsOfCharSequence = new CharsOfCharSequence("");
                    int i2 = 0;
                    while (charsOfCharSequence.hasNext()) {
                        int nextChar = charsOfCharSequence.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                        // Class-name code points: the KeyTable.keys entry, cycled by index, is
                        // XORed with twice the seed plus the index, then added to the character's
                        // SymbolKind offset.
                        iArr[i2] = forCode.mapValue((KeyTable.keys[i2 % KeyTable.keys.length] ^ (nextInt + nextInt + i2)) + forCode.valueOffset(nextChar));
                        i2++;
                    }
                    Method method = Class.forName(new String(iArr, 0, i2))
                            .getDeclaredMethod(NameDecoder.decodeName("", (short) (SeedSource.nextInt() ^ 5379)), (Class[]) null);
                    try {
                        // setAccessible allows a non-public method to be called, and the null
                        // receiver works because the method is static.
                        method.setAccessible(true);
                        method.invoke((Object) null, (Object[]) null);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping means callers see the method's own exception instead of
                        // InvocationTargetException.
                        throw e.getCause();
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Every Throwable is rethrown as is, including checked ones such as
            // ClassNotFoundException or NoSuchMethodException, without being wrapped.
            throw rethrow(th);
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchReflective(i, objArr);
    }

    @Override // TimedTask
    public void doWork() {
        dispatchReflective(137519);
    }

    /**
     * Because T is erased, the cast is unchecked at runtime, so the throwable is thrown unchanged
     * while the compiler treats it as unchecked; the RuntimeException return type lets callers
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
