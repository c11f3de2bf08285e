package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionInvoker {
    private ReflectionInvoker() {
        // Utility class
    }

    /**
     * Resolves a class and a static no-argument method from encoded names and invokes it.
     *
     * @return the long returned by the invoked method
     * @throws Throwable if the target method throws
     */
    public static long invokeLongMethod() throws Throwable {
        int classKey = KeySeed.nextInt() ^ 0x8fecb89d;
        String className = EnvironmentProbe.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0xffffba5f), (short)(classKey ^ RandomSource4.nextRandomInt()));

        Class<?> clazz = Class.forName(className);

        // Decode the method name code point by code point
        short base = (short)(RandomSource4.nextRandomInt() ^ 0xffff8ad7);
        short step = (short)(RandomSource4.nextRandomInt() ^ 0xffffb835);
        int[] codePoints = new int[6];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            codePoints[length] = transform.fromOffset(transform.toOffset(codePoint) - (length * step ^ base));
            length++;
        }
        String methodName = new String(codePoints, 0, length);

        java.lang.reflect.Method method = clazz.getDeclaredMethod(methodName, null);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        return (Long) result;
    }

    /**
     * Resolves a class and a static no-argument method from encoded names and invokes it.
     *
     * @throws Throwable if the target method throws
     */
    public static void invokeVoidMethod() throws Throwable {
        // Decode the class name code point by code point
        short base = (short)(PcgRandom.getInt() ^ 0x5d76d53d ^ RandomSource4.nextRandomInt());
        short offset = (short)(RandomSource4.nextRandomInt() ^ 0xffffc6c4);
        int[] codePoints = new int[5];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            codePoints[length] = transform.fromOffset(transform.toOffset(codePoint) - (base + length) - offset);
            length++;
        }
        String className = new String(codePoints, 0, length);

        Class<?> clazz = Class.forName(className);

        String methodName = HostFileReader.decodeString("", (short)(PcgRandom.getInt() ^ 0x2de));

        java.lang.reflect.Method method = clazz.getDeclaredMethod(methodName, null);
        try {
            method.setAccessible(true);
            method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
