/*
 * Background task that, when doWork runs, resolves a class whose name is assembled at runtime,
 * looks up a parameterless declared method on it and invokes that method statically after
 * switching off access checks. Dagger builds it through the injectable no-argument constructor.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer implements TimedTask {

    @Inject
    ReflectiveInitializer() {
    }

    private Object initialize(int i, Object... objArr) {
        try {
            // Codes whose remainder is not 2465 do nothing; doWork passes 42481.
            if (i % (DispatchKey.value() ^ 0xF15EAD13) != 2465) {
                return null;
            }
            short base = (short) (CipherShift.value() ^ 0x33a3);
            // The buffer caps the assembled class name at five characters.
            int[] classNameChars = new int[5];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                GlyphCodec codec = GlyphCodec.of(c);
                classNameChars[length] = codec.fromValue(codec.toValue(c) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ base + length));
                length++;
            }
            Method declaredMethod = Class.forName(new String(classNameChars, 0, length))
                    .getDeclaredMethod(XorDecoder.decode("", (short) (CipherPad.value() ^ 0xffff8cd8)), new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                // The null receiver only works for a static target; an instance method would throw
                // NullPointerException here.
                declaredMethod.invoke(null, new Object[0]);
                return null;
            } catch (InvocationTargetException e) {
                // Unwrapping passes on the target's own exception instead of the reflection
                // wrapper.
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object verb(int i, Object... objArr) {
        return initialize(i, objArr);
    }

    /**
     * Throws any Throwable unchecked: T is inferred as RuntimeException and the erased cast leaves
     * the original object unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // app.auth.TimedTask
    public void doWork() {
        initialize(42481, new Object[0]);
    }
}
