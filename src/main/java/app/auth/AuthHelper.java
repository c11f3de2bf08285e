/*
 * Static helpers that call a method reflectively on an Android Handler, set text on a shared
 * EditText, and pass on or rethrow exceptions. The mutable static fields are state shared between
 * methods, so statusView, pendingText and divisor must be set before the methods that read them
 * run.
 */
package app.auth;

import android.content.res.Resources;
import android.os.Handler;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AuthHelper {

    static int scale = 42;

    public static EditText statusView = null;

    static String upperText;
    public static int divisor = 0;
    public static String pendingText = null;

    static void reportError(final NullPointerException e) {
        throw e;
    }

    static void rethrowError(final Error e) {
        throw e;
    }

    static void handleClassNotFound(final ClassNotFoundException e) {
        ErrorReporter.report(e);
    }

    /**
     * Integer division truncates toward zero, so with scale 42 and divisor 5 scale becomes 8; a
     * divisor of 0 throws ArithmeticException.
     */
    static void divideScale() {
        scale /= divisor;
    }

    /**
     * Needs pendingText to be set first; toUpperCase() follows the default locale.
     */
    static void uppercasePendingText() {
        upperText = pendingText.toUpperCase();
    }

    static void reportUncaught(final Thread thread, final Throwable e) {
        ErrorReporter.report(e);
    }

    // Looks up a single-argument method on the handler's class by its encoded name and calls it with the runnable.
    static void invokeOnHandler(final Handler handler, final Runnable runnable) {
        try {
            int saltKey = SaltSeed.nextInt() ^ 0x70132c11;
            Class<?> handlerClass = Class.forName(ClassNameDecoder.decode("",
                    (short) (KeySeed.nextInt() ^ 0x5e97), (short) (saltKey ^ KeySeed.nextInt())));
            short shift = (short) (PadSeed.nextInt() ^ 0x23f3);
            int[] codePoints = new int[18];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphTable table = GlyphTable.forCodePoint(codePoint);
                // Each code point moves back within its GlyphTable by twice shift plus its
                // position, so with shift 3 the point at count 2 moves back 8 places; the buffer
                // holds 18 points, and more would throw ArrayIndexOutOfBoundsException.
                codePoints[count] = table.fromIndex(table.toIndex(codePoint) - (shift + shift + count));
                count++;
            }
            Class<?>[] parameterTypes = {Class.forName(new String(codePoints, 0, count))};
            Object[] arguments = {runnable};
            Method method = handlerClass.getMethod(MemberNameDecoder.decode("", (short) (MaskSeed.nextInt() ^ 0xffff93fa),
                    (short) (MaskSeed.nextInt() ^ 0xfffff793)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
                return;
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the exception the invoked
                // method itself threw.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void handleNotFound(final Resources.NotFoundException e) {
        ErrorReporter.report(e);
    }

    static void runDeferred() {
        statusView.setText(TextDecoder.decodeSingle("", (short) (SaltSeed.nextInt() ^ 0x70130a41 ^ ShiftSeed.nextInt())));
    }

    static void reportFailure(final NullPointerException e) {
        throw e;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
