package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Invokes a static method without arguments, looked up by reflection.
 */
public class ReflectiveInvoker implements TimedTask {

    @Inject
    ReflectiveInvoker() {
    }

    private Object route(int i, Object... os) {
        try {
            if (i % (SeedState.getKey() ^ 0xf15ead13) != 2465) {
                return null;
            }
            short classSeed = (short) (EntropySource.computeIntValue() ^ 0x1faa);
            short classStep = (short) (EntropySource.computeIntValue() ^ 0x444d);
            int[] classChars = new int[5];
            CharCodeReader classReader = new CharCodeReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int code = classReader.nextChar();
                CharProvider provider = CharProvider.forCode(code);
                classChars[classLength] = provider.mapValue(provider.valueOffset(code) - (classLength * classStep ^ classSeed));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            short methodSeed = (short) (PcgRandom.getInt() ^ 0xffffaf4d);
            short methodShift = (short) (PcgRandom.getInt() ^ 0xffffe7da);
            int[] methodChars = new int[1];
            CharCodeReader methodReader = new CharCodeReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int code = methodReader.nextChar();
                CharProvider provider = CharProvider.forCode(code);
                methodChars[methodLength] = provider.mapValue(methodSeed + methodLength + provider.valueOffset(code) + methodShift);
                methodLength++;
            }
            Method targetMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength));
            try {
                targetMethod.setAccessible(true);
                targetMethod.invoke(null);
                return null;
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }

    @Override
    public void doWork() {
        route(125014);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
