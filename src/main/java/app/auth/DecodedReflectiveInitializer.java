package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class DecodedReflectiveInitializer implements TimedTask {
    @Inject
    DecodedReflectiveInitializer() {
    }

    // Runs the operation selected by the remainder of the call code.
    private Object dispatch(int i, Object... objArr) {
        try {
            if (i % (MersenneTwister.nextInt() ^ -245453549) != 2465) {
                return null;
            }
            short key = (short) (EntropySource.computeIntValue() ^ 42932);
            int[] iArr = new int[5];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i2 = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                iArr[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (key ^ i2));
                i2++;
            }
            String str = new String(iArr, 0, i2);
            Method declaredMethod = Class.forName(str).getDeclaredMethod(SdkInitializer.decodeString("", (short) (RandomSource.nextInt() ^ 4283)), new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, new Object[0]);
                return null;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void doWork() {
        dispatch(220052, new Object[0]);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
