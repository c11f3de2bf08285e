/*
 * A scheduled task whose doWork passes a fixed number into dispatchInternal. When the remainder of
 * that number by the KeyHolder-derived divisor is 2465, a class name is built from encoded text,
 * and a zero-argument static method named by a second decoded string is invoked through
 * reflection. Any other remainder does nothing and returns null. Every throwable, checked or
 * unchecked, leaves unchanged through rethrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveTrigger implements TimedTask {

    /**
     * Constructor used by the dependency-injection framework.
     */
    @Inject
    ReflectiveTrigger() {

    }

    @Override
    public void doWork() {
        dispatchInternal(
                165030
        );
    }

    private Object dispatchInternal(int a, Object... args) {
        try {
            switch (a % (KeyHolder.value() ^ 0xf15ead13)) {
                case 2465:
                    short key = (short) (ShiftHolder.value() ^ 0x72);
                    // decode the class name
                    int[] codes = new int[5];
                    CharCodeReader reader = new CharCodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        SymbolKind kind = SymbolKind.from(code);
                        codes[length] = kind.encode(
                                kind.decode(code) - (KeyTable.keys[length % KeyTable.keys.length] ^ key + length));
                        length++;
                    }
                    Method m = Class.forName(new String(codes, 0, length))
                            .getDeclaredMethod(DeviceChecks.decode("", (short) (ShiftHolder.value() ^ 0x1633)));
                    try {
                        m.setAccessible(true);
                        m.invoke(null);
                    } catch (InvocationTargetException e) {
                        // Hands back the invoked method's own exception; the outer catch then
                        // passes it on through rethrow.
                        throw e.getCause();
                    }
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets this branch end without
            // a return value.
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int a, Object... args) {
        return dispatchInternal(a, args);
    }

    // Rethrows any throwable unchecked, checked exceptions included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
