/*
 * Task whose doWork loads a class by a name built at runtime, looks up a declared no-argument
 * method on it, and invokes that method with no receiver. Any failure, including the invoked
 * method's own exception unwrapped from InvocationTargetException, is rethrown unchanged without
 * being declared.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveStarter2 implements TimedTask {

    @Inject
    ReflectiveStarter2() {
    }

    @Override
    public void doWork() {
        try {
            // Decode the name of the class to load
            short mask = (short) (DecoyMap.nextInt() ^ 0xffffdbe9);
            short step = (short) (DecoyMap.nextInt() ^ 0xffffec4c);
            int[] codePoints = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                codePoints[count] = codec.encode((KeyTable.VALUES[count % KeyTable.VALUES.length] ^ mask + mask + count * step) + value);
                count++;
            }
            Method method = Class.forName(new String(codePoints, 0, count))
                .getDeclaredMethod(RepositoryProvider.decodeString("", (short) (StatusChecks5.getHash() ^ 0x71aa),
                    (short) (StatusChecks5.getHash() ^ 0x4941)), (Class<?>[]) null);
            try {
                // setAccessible allows a non-public method to be called, and invoking with a null
                // receiver requires the method to be static.
                method.setAccessible(true);
                method.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                // Unwrapping here means callers see the target method's own exception rather than
                // the reflective wrapper.
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write throw sneakyThrow(t), even
        // though this method itself always throws.
        throw (T) thrown;
    }
}
