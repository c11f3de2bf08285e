package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer10 implements TimedTask {
    @Inject
    ReflectiveInitializer10() {
    }

    private Object dispatch(int op, Object... args) {
        try {
            if (op % (MersenneTwister.nextInt() ^ 0xf15ead13) == 2465) {
                // Resolve the target class name
                short key = (short) (SeedState.getKey() ^ 0x161a);
                short key2 = (short) (SeedState.getKey() ^ 0xca4);
                int[] buffer = new int[5];
                CharCodeReader reader = new CharCodeReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    buffer[i] = kind.mapValue(key + i + kind.valueOffset(nextChar) + key2);
                    i++;
                }
                Class<?> forName = Class.forName(new String(buffer, 0, i));
                // Resolve the static no-arg method name
                short key3 = (short) (SeedState.getKey() ^ 0x2d97);
                int[] buffer2 = new int[1];
                CharCodeReader reader2 = new CharCodeReader("");
                int j = 0;
                while (reader2.hasNext()) {
                    int nextChar = reader2.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    buffer2[j] = kind.mapValue(key3 + key3 + j + kind.valueOffset(nextChar));
                    j++;
                }
                Method declaredMethod = forName.getDeclaredMethod(new String(buffer2, 0, j), null);
                try {
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // app.auth.TimedTask
    public void doWork() {
        dispatch(125014, new Object[0]);
    }

    public Object invokeDispatch(int op, Object... args) {
        return dispatch(op, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
