package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker6 implements TimedTask {
    @Inject
    ReflectiveInvoker6() {
    }

    @Override
    public void doWork() {
        invokeStatic(32477, new Object[0]);
    }

    private Object invokeStatic(int opcode, Object... args) {
        try {
            switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 2465: {
                    short classKey = (short) (ShiftSource.nextInt() ^ 0xffffe342);
                    int[] classChars = new int[5];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        classChars[classLength] = codec.encode(classKey + classKey + classKey + classLength + codec.decode(codePoint));
                        classLength++;
                    }
                    Class<?> target = Class.forName(new String(classChars, 0, classLength));
                    short methodKey = (short) (SaltSource.nextInt() ^ 0x575f);
                    int[] methodChars = new int[1];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodChars[methodLength] = codec.encode((methodKey ^ methodLength) + codec.decode(codePoint));
                        methodLength++;
                    }
                    Method m = target.getDeclaredMethod(new String(methodChars, 0, methodLength), new Class[0]);
                    try {
                        m.setAccessible(true);
                        m.invoke(null, new Object[0]);
                        return null;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Object invoke(int opcode, Object... args) {
        return invokeStatic(opcode, args);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
