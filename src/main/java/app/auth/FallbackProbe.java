package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class FallbackProbe implements TimedTask {
    @Inject
    FallbackProbe() {
    }

    // Dispatches on an opcode reduced by a runtime-derived modulus.
    private Object __op(int opcode, Object... args) {
        try {
            if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> _class = Class.forName(ZipScanner.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0x394b)));
            short loNibble = (short) (RandomSource2.nextInt2() ^ 0x15a8);
            Method declaredMethod = _class.getDeclaredMethod(SecurityChecks2.decodeWithKey("", loNibble), null);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, null);
                return null;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return __op(opcode, args);
    }

    @Override
    public void doWork() {
        __op(14970);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
