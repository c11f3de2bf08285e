/*
 * Timed task that loads a class named by a decoded string, finds a parameterless declared method
 * on it and calls it statically.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Invokes a static no-argument method looked up by reflection.
 */
public class ReflectiveInvoker18 implements TimedTask {

    /**
     * Creates a new {@link ReflectiveInvoker18} instance.
     */
    @Inject
    ReflectiveInvoker18() {
    }

    @Override
    public void doWork() {
        try {
            Class<?> target = Class.forName(DeviceIntegrityChecks.decode("", (short) (PcgRandom.getInt() ^ 0x71bd)));
            // The method name is built by subtracting key, offset and position from each code
            // point, and it must fit a single slot.
            short key = (short) (EntropySource.computeIntValue() ^ 0xffff8232);
            short offset = (short) (EntropySource.computeIntValue() ^ 0xffffc2cf);
            int[] decoded = new int[1];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                decoded[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) - offset);
                length++;
            }
            Method declaredMethod = target.getDeclaredMethod(new String(decoded, 0, length));
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method. An instance method would raise
                // NullPointerException here.
                declaredMethod.invoke((Object) null, (Object[]) null);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the target itself
                // threw.
                throw e.getCause();
            }
        } catch (Throwable e) {
            // Rethrows any Throwable unchanged without declaring it, since doWork has no throws
            // clause.
            throw lombok.Lombok.sneakyThrow(e);
        }
    }

}
