/*
 * Runs one static no-argument method, found by reflection, as a TimedTask. The class name comes
 * from a decode call, the method name is rebuilt code point by code point with offsets from
 * EntropySource, and the method is made accessible and invoked; doWork and dispatch both enter
 * invokeMethod.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker implements TimedTask {
    @Inject
    ReflectiveInvoker() {}

    private Object invokeMethod(int code, Object... args) {
        try {
            // Only a remainder of 2465 performs the reflective call; any other remainder falls out
            // of the switch and returns null.
            int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
            switch (ml) {
                case 2465:
                    final Class<?> clazz =
                            Class.forName(
                                    DeviceIntegrityChecks.decode(
                                            "", (short) (SeedState.getKey() ^ 0xffffd825)));
                    final short base = (short) (EntropySource.computeIntValue() ^ 0x3115);
                    final short delta = (short) (EntropySource.computeIntValue() ^ 0x4896);
                    final int[] codePoints = new int[1];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // Builds the method name one code point at a time
                    while (reader.hasMore()) {
                        final int codePoint = reader.nextCodePoint();
                        final CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is shifted down by base plus its index plus delta
                        // through its CharCodec, so the shift grows by one per position.
                        codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (base + length) - delta);
                        length++;
                    }
                    final Method method = clazz.getDeclaredMethod(new String(codePoints, 0, length), null);
                    try {
                        method.setAccessible(true);
                        // A null receiver and null arguments fit a static method with no
                        // parameters.
                        method.invoke(null, null);
                    } catch (final InvocationTargetException e) {
                        // Unwrapping the target exception lets callers see the invoked method's
                        // own throwable.
                        throw e.getCause();
                    }
            }
            return null;
        } catch (final Throwable t) {
            sneakyThrow(t);
            return null;
        }
    }

    /**
     * The cast to the erased type T lets checked throwables escape without a throws clause on the
     * callers.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object dispatch(final int code, final Object... args) {
        return invokeMethod(code, args);
    }

    @Override public void doWork() {
        invokeMethod(92501);
    }
}
