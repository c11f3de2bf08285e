/*
 * Runnable that, on every run, decodes a class name and a method name at run time, loads the class
 * and reflectively invokes its declared no-argument method with no receiver, even a private one,
 * because setAccessible is called first. An exception from that method surfaces as its original
 * cause, rethrown unchecked from run.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveRunner implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            short loNibble = (short) (RandomSource4.nextRandomInt() ^ 0xa89cd5ee ^ SeedState.getKey());
            int[] codes = new int[5];
            CharCodeReader reader = new CharCodeReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                // Each code point is shifted up by twice the key-derived short plus its index
                // before SymbolKind maps it back.
                codes[count] = kind.mapValue((kind.valueOffset(code) + loNibble + loNibble + count));
                count++;
            }
            Class<?> _class = Class.forName(new String(codes, 0, count));
            int mask = RandomSource3.nextInt3() ^ 0x83455de1;
            Method declaredMethod = _class.getDeclaredMethod(DeviceIntegrityChecks.decodeWith("", (short) (SeedState.getKey() ^ 0x4994), (short) (mask ^ SeedState.getKey())), null);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, null);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
