package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ProbeInvokerB implements TimedTask {
    @Inject
    ProbeInvokerB() {}

    private Object perform(int op, Object... args) {
        try {
            if (op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> targetClass = Class.forName(ProbeUtils.decodeWithKeys("", (short) (MathHelper4.nextInt() ^ 0x6715),
                    (short) (MathHelper4.nextInt() ^ 0x58f2)));
            short key = (short) (SeedState.getKey() ^ 0xffff8e8c);
            int[] codes = new int[1];
            CharCodeReader methodReader = new CharCodeReader("");
            int i = 0;
            while (methodReader.hasNext()) {
                int chCode = methodReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(chCode);
                codes[i] = kind.mapValue(kind.valueOffset(chCode) - (key + key + i));
                i++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(codes, 0, i));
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
    public void doWork(){
        perform(162529);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
