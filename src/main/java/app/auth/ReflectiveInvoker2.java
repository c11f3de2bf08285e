/*
 * Runs one static, no-argument method found by reflection. doWork passes a code to dispatch, whose
 * case 2465 loads a class by a name decoded at run time, decodes a method name, makes the method
 * accessible and invokes it without a target. Any Throwable raised on the way, including the
 * invoked method's own exception unwrapped from InvocationTargetException, is rethrown unchecked
 * through rethrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker2 implements Launchable {
    @Inject
    ReflectiveInvoker2() {
    }

    // Resolves a class and a no-argument static method by decoded names and calls it.
    private Object dispatch(int randomCode, Object... args) {
        try {
            switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
                case 2465: {
                    Class<?> clazz = Class.forName(
                            ArchiveIndex.decodeStringWithOffset("",
                                    (short) (ConstantSourceH.computeIntValue() ^ 0xffffdd86), (short) (ConstantSourceH.computeIntValue() ^ 0xffffb6d4)));
                    short offset = (short) (KeyProvider.nextInt() ^ 0xffffa520);
                    // Holds one character; a longer stream throws ArrayIndexOutOfBoundsException,
                    // which the outer catch rethrows.
                    int[] decodedNameChars = new int[1];
                    int index = 0;
                    CharStream stream = new CharStream("");

                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        CharDecoder decoder = CharDecoder.forCode(codePoint);
                        // Each character is shifted back by a KeyTable entry, taken in a cycle by
                        // position and XOR-ed with offset plus the position.
                        decodedNameChars[index] = (decoder.mapValue(decoder.valueOffset(codePoint) -
                                (KeyTable.keys[index % KeyTable.keys.length] ^ (offset + index))));
                        ++index;
                    }

                    // With no parameter types this finds only a no-argument method declared on
                    // that class itself, not an inherited one; otherwise NoSuchMethodException is
                    // thrown.
                    Method method = clazz.getDeclaredMethod(new String(decodedNameChars, 0, index));

                    try {
                        method.setAccessible(true);
                        // A null target works only for a static method; for an instance method
                        // invoke throws NullPointerException.
                        method.invoke(null, new Object[0]);
                        return null;
                    } catch (InvocationTargetException t) {
                        // Unwrapping lets callers see the invoked method's own exception rather
                        // than the reflection wrapper.
                        throw t.getCause();
                    }
                }

            }

            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object dispatch2(int randomCode, Object... args) {
        return dispatch(randomCode, args);
    }

    @Override
    public void doWork() {
        dispatch(120012);
    }

    /**
     * The cast is erased at run time, so a checked exception passes through without being
     * declared; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
