/*
 * Scheduled task that builds a class name and a method name at run time, looks the method up by
 * reflection and calls it as a static method with no arguments. Any failure, including an
 * exception thrown by the called method, which is unwrapped from InvocationTargetException, leaves
 * doWork unchanged and without a checked declaration.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker21 implements TimedTask {

    /**
     * Injectable no-argument constructor; the task keeps no state between runs.
     */
    @Inject
    ReflectiveInvoker21() {
    }

    @Override
    public void doWork() {
        try {
            // Class and method names are decoded glyph by glyph
            final short classKey = (short) (PcgRandom.getInt() ^ 0x5322);
            final short classOffset = (short) (PcgRandom.getInt() ^ 0x5200);
            final int[] classCodePoints = new int[5];
            final GlyphReader classGlyphs = new GlyphReader("");
            int classLength = 0;
            while (classGlyphs.hasNext()) {
                final int glyph = classGlyphs.next();
                final GlyphMapper mapper = GlyphMapper.of(glyph);
                // Each class-name code point is the key plus the index plus the glyph value plus
                // the offset, with room for at most 5.
                classCodePoints[classLength] = mapper.fromValue(classKey + classLength + mapper.toValue(glyph) + classOffset);
                classLength++;
            }
            final Class<?> reflection = Class.forName(new String(classCodePoints, 0, classLength));
            final short methodKey = (short) (RandomSource2.nextInt2() ^ 0x686);
            final int[] methodCodePoints = new int[1];
            final GlyphReader methodGlyphs = new GlyphReader("");
            int methodLength = 0;
            while (methodGlyphs.hasNext()) {
                final int glyph = methodGlyphs.next();
                final GlyphMapper mapper = GlyphMapper.of(glyph);
                methodCodePoints[methodLength] = mapper.fromValue(methodKey + methodKey + methodLength + mapper.toValue(glyph));
                methodLength++;
            }
            // With no parameter types given, only a zero-argument method declared on that class
            // itself is found; inherited methods are not.
            final Method declaredMethod = reflection.getDeclaredMethod(new String(methodCodePoints, 0, methodLength));
            try {
                // setAccessible allows a non-public method to be called. Invoking with a null
                // target works only for a static method; an instance method throws
                // NullPointerException.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null);
            } catch (InvocationTargetException e) {
                // Unwrapping lets callers see the invoked method's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the original throwable without wrapping it, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
