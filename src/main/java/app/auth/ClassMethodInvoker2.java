/*
 * Each time doWork runs, calls a zero-argument static method found by reflection, with both class
 * and method names decoded at run time. Every path goes through dispatch, which acts on only one
 * remainder of its selector and otherwise returns null. Failures reach the caller unchanged.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ClassMethodInvoker2 implements TimedTask {
    @Inject
    ClassMethodInvoker2() {
    }

    private Object dispatch(int i, Object... objArr) {
        try {
            if ((i % (KeySource.nextInt() ^ 0xf15ead13)) != 2465) {
                return null;
            }
            // Decodes the name of the class whose static method is called
            short mask = (short) (RandomSource2.nextInt2() ^ 0x6f37);
            // The buffer has room for five code points, so the decoded name must fit in that
            // length.
            int[] codePoints = new int[5];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                // Each code point is shifted by twice the mask plus its own index within the
                // mapper's value range, then mapped back.
                codePoints[index] = mapper.fromValue(mask + mask + index + mapper.toValue(codePoint));
                index++;
            }
            Class<?> cls = Class.forName(new String(codePoints, 0, index));
            String str = CharCipher.decodeWithKeys("", (short) (SaltSource.nextInt() ^ 0x630f), (short) (SaltSource.nextInt() ^ 0x23ba));
            Method declaredMethod = cls.getDeclaredMethod(str, new Class[0]);
            try {
                // Needed for methods that are not public; invoke with a null receiver works only
                // for a static method.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, new Object[0]);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the target method
                // itself threw.
                throw e.getCause();
            }
        } catch (Throwable th) {
            // Lets checked exceptions such as ClassNotFoundException or NoSuchMethodException
            // escape doWork, which declares none.
            throw rethrow(th);
        }
    }

    @Override
    public void doWork() {
        dispatch(79996, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
