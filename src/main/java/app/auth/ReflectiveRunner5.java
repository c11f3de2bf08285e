/*
 * Injectable TimedTask whose doWork resolves a class and a no-argument static method by name, both
 * decoded from coded characters at run time, and then invokes that method reflectively. Checked
 * exceptions from the lookup or the call escape unchecked through sneakyThrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveRunner5 implements TimedTask {
    @Inject
    ReflectiveRunner5() {
    }

    // Decodes a class name and a method name, then invokes that static method reflectively.
    private Object invokeReflective(int i, Object... objArr) {
        try {
            // Any selector whose remainder is not 2465 skips the lookup and returns null.
            if (i % (DispatchSeed.value() ^ 0xf15ead13) != 2465) {
                return null;
            }
            short classKey = (short) (WeakKeyHolder.value() ^ 0x7b5c);
            int[] iArr = new int[5];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i3 = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                // Each code is shifted by a key xored with its position before SymbolKind maps it
                // back. The buffer holds at most five codes.
                iArr[i3] = forCode.mapValue((classKey ^ i3) + forCode.valueOffset(nextChar));
                i3++;
            }
            Class<?> cls = Class.forName(new String(iArr, 0, i3));
            short nextLong = (short) (ByteLoader.nextLong() ^ 0xffffc447);
            int[] iArr2 = new int[1];
            CharCodeReader charCodeReader2 = new CharCodeReader("");
            int i5 = 0;
            while (charCodeReader2.hasNext()) {
                int nextChar2 = charCodeReader2.nextChar();
                SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                iArr2[i5] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (nextLong + i5));
                i5++;
            }
            // A null parameter-type array asks for a method that takes no parameters.
            Method declaredMethod = cls.getDeclaredMethod(new String(iArr2, 0, i5), (Class<?>[]) null);
            try {
                // setAccessible lets the call reach a non-public method. The null receiver works
                // only because the method is static.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, (Object[]) null);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the invoked method's own
                // exception.
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeReflective(i, objArr);
    }

    @Override
    public void doWork() {
        invokeReflective(110008);
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * rethrown without a throws clause. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
