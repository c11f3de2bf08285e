/*
 * Injectable TimedTask whose doWork resolves a class and a static no-argument method from decoded
 * names at run time and then invokes that method. doWork hands a fixed code to the dispatcher,
 * which returns without doing anything unless the remainder matches. Lookup errors and the invoked
 * method's own exception are rethrown unchecked through sneakyThrow, so callers of doWork see the
 * original Throwable rather than a wrapper.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveRunner10
implements TimedTask {
    @Inject
    ReflectiveRunner10() {
    }

    @Override
    public void doWork() {
        this.dispatchOp(12469, new Object[0]);
    }

    // Looks up a static method by decoded class and method names and invokes it.
    private Object dispatchOp(int n, Object ... objectArray) {
        try {
            if (n % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            short key = (short) (SeedSource.value() ^ 0x5159);
            short offset = (short) (SeedSource.value() ^ 0x1053);
            int[] classNameCodePoints = new int[5];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int codePoint = classNameReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each class-name character gets its position plus key added and offset
                // subtracted; the buffer has room for 5 characters.
                classNameCodePoints[classNameLength] = mapper.fromValue(key + classNameLength + mapper.toValue(codePoint) - offset);
                classNameLength++;
            }
            // Class.forName also initializes the class, so its static initializers run here before
            // the method lookup.
            Class<?> clazz = Class.forName(new String(classNameCodePoints, 0, classNameLength));
            short methodKey = (short) (OffsetSource.value() ^ 0x7ce2);
            int[] methodNameCodePoints = new int[1];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int codePoint = methodNameReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                methodNameCodePoints[methodNameLength] = mapper.fromValue(mapper.toValue(codePoint)
                        - (KeyTable.values[methodNameLength % KeyTable.values.length] ^ methodKey + methodNameLength));
                methodNameLength++;
            }
            // The null parameter-types argument selects a method with no parameters;
            // getDeclaredMethod finds private methods too, but not inherited ones.
            Method method = clazz.getDeclaredMethod(new String(methodNameCodePoints, 0, methodNameLength), null);
            try {
                // Allows a private or package-private method to be called from this class.
                method.setAccessible(true);
                // A null receiver works only for a static method; for an instance method, invoke
                // throws NullPointerException.
                method.invoke(null, null);
                return null;
            } catch (InvocationTargetException invocationTargetException) {
                // Unwraps the reflection wrapper so the invoked method's own exception reaches the
                // caller.
                throw invocationTargetException.getCause();
            }
        } catch (Throwable throwable) {
            throw ReflectiveRunner10.sneakyThrow(throwable);
        }
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchOp(n, objectArray);
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape from a method that
     * declares none. The RuntimeException return type is never produced and only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
