package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ProbeInvokerC implements TimedTask {
    @Inject
    ProbeInvokerC() {}

    private Object perform(int op, Object... args) {
        try {
            if (op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> anotherClass_VClass = Class.forName(
                    SecurityChecks.decodeStringWithOffset("",
                                    (short) (MersenneTwister.nextInt() ^ 0xffffdaaa) ,
                                    (short) (MersenneTwister.nextInt() ^ 0xffffb4b9) ));
            short key = (short) (EntropySource.computeIntValue() ^ 0xffffd5e3);
            int[] codes = new int[1];
            CharCodeReader methodReader = new CharCodeReader("");
            int i = 0;
            while (methodReader.hasNext()) {
                int chCode = methodReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(chCode);
                codes[i] = kind.mapValue(kind.valueOffset(chCode) - (KeyTable.keys[i % KeyTable.keys.length] ^ key + i));
                i++;
            }
            String methodName = new String(codes, 0, i);
            Method anotherMethod_VMethod = anotherClass_VClass.getDeclaredMethod(methodName);
            try {
                anotherMethod_VMethod.setAccessible(true);
                anotherMethod_VMethod.invoke(null);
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
        perform(230056);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
