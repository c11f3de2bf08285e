/*
 * Runnable that loads a class by a name built at run time, looks up a declared no-argument method
 * on it by a second built name, and invokes it statically. Any exception is rethrown unchanged,
 * including the target method's own exception unwrapped from InvocationTargetException.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveRunner4 implements Runnable {
    @Override
    public final void run() {
        try {
            short seed = (short) (SeedState.getKey() ^ 0X2BA4);
            short delta = (short) (SeedState.getKey() ^ 0X483F);
            int[] buffer = new int[5];
            int count = 0;
            CharCodeReader reader = new CharCodeReader("");
            while (reader.hasNext()) {
                int raw = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(raw);
                int base = kind.valueOffset(raw);
                // Each position takes a KeyTable.keys entry chosen by count modulo the table
                // length, so the keys repeat when a name is longer than the table.
                int mask = KeyTable.keys[count % KeyTable.keys.length];
                // The position is multiplied by delta here, not added, so the offset grows by
                // delta for each code.
                int sum = seed + seed + count * delta;
                buffer[count++] = kind.mapValue((mask ^ sum) + base);
            }
            Class<?> clazz = Class.forName(new String(buffer, 0, count));
            int key = EntropySource.computeIntValue() ^ 0X1D7A1605;
            Method method = clazz.getDeclaredMethod(SecurityChecks.decodeStringWithOffset("",
                    (short) (RandomSource4.nextRandomInt() ^ 0XFFFF989E), (short) (key ^ RandomSource4.nextRandomInt())));
            method.setAccessible(true);
            try {
                // The null receiver means the target must be static. setAccessible above allows it
                // to be non-public.
                method.invoke(null);
                return;
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable without wrapping or declaring it, and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
