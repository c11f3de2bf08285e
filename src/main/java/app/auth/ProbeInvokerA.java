package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ProbeInvokerA implements TimedTask {

    @Inject
    ProbeInvokerA() {}

    private Object perform(int op, Object... args) {
        try {
            if (op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            short ch = (short) (PcgRandom.getInt() ^ 0x2afa);
            int[] codes = new int[5];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i = 0;
            while (charCodeReader.hasNext()) {
                int ich = charCodeReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(ich);
                codes[i] = kind.mapValue(ch + ch + i + kind.valueOffset(ich));
                i++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, i));
            short base = (short) (RandomSource2.nextInt2() ^ 0x1642);
            short shift = (short) (RandomSource2.nextInt2() ^ 0x7079);
            int[] methodCodes = new int[1];
            CharCodeReader methodReader = new CharCodeReader("");
            int j = 0;
            while (methodReader.hasNext()) {
                int ich = methodReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(ich);
                methodCodes[j] = kind.mapValue(kind.valueOffset(ich) - (base + j) + shift);
                j++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, j));
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null);
                return null;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int op, Object... args) {
        return perform(op, args);
    }

    @Override
    public void doWork() {
        perform(217551);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
