/*
 * Injectable TimedTask whose doWork invokes a no-argument static method found by reflection, with
 * the class and method names built at runtime from code points and key values. execute3 reduces
 * the key modulo a MersenneTwister-derived value and does the lookup only for remainder 2465;
 * every other remainder returns null with no effect. Any Throwable, including the cause unwrapped
 * from an InvocationTargetException, is rethrown unchanged through rethrow, so checked exceptions
 * escape without being declared or wrapped.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer14 implements TimedTask {

    @Inject
    ReflectiveInitializer14() {
    }

    private Object execute3(int ctxKey, Object... ctxParams) {
        try {
            switch (ctxKey % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 2465:
                    short key = (short) (MersenneTwister.nextInt() ^ 0xffffbcbd);
                    short offset = (short) (MersenneTwister.nextInt() ^ 0xffffc28b);
                    int[] codePoints = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.fromValue(key + length + codec.toValue(codePoint) - offset);
                        length++;
                    }
                    final Class<?> clazz = Class    .forName(new String(codePoints, 0, length));
                    short methodKey = (short) (RandomSource3.nextInt3() ^ 0x6d4);
                    int[] nameCodePoints = new int[1];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        nameCodePoints[nameLength] = codec.fromValue(codec.toValue(codePoint)
                                - (KeyTable.values[nameLength % KeyTable.values.length] ^ methodKey + nameLength));
                        nameLength++;
                    }
                    final Method method;
                    // A null parameter-type array asks for a method with no parameters;
                    // getDeclaredMethod finds only methods declared on that class itself, not
                    // inherited ones.
                    method = clazz  .getDeclaredMethod(new String(nameCodePoints, 0, nameLength), null);
                    try {
                        method.setAccessible(true);
                        // A null receiver requires the method to be static.
                        method.invoke(null, null);
                        return null;
                    } catch (InvocationTargetException ex) {
                        // Unwrapping lets callers see the invoked method's own exception instead
                        // of the reflection wrapper.
                        throw ex.getCause();
                    }
            }
            
            return null;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public Object dispatch(int ctxCode, Object... ctxArgs) {
        return this.execute3(ctxCode, ctxArgs);
    }

    @Override
    public void doWork() {
        this.execute3(17471);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased, so a checked exception passes through as if unchecked. The
        // RuntimeException return type only lets callers write throw rethrow(ex); the method never
        // returns normally.
        throw (T) ex;
    }

}
