package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Implements a TimedTask whose doWork runs one reflective step: it builds a class name character
 * by character, loads that class, looks up a declared method by a decoded name and calls it
 * statically with no arguments. Both doWork and the public dispatch go through dispatchInternal,
 * which picks its branch from the method id reduced modulo a value derived from MersenneTwister
 * output.
 */
public class AltMethodInvoker implements TimedTask {
  @Inject AltMethodInvoker() {
  }

  private Object dispatchInternal(int methodId, Object... args)  {
    Object mutated = null;
    // The switch has a single case and no default, so any other reduced value returns null and has
    // no side effects.
    switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 2465:
        {
          try {
            // class name to load
            short key = (short) (RandomSource2.nextInt2() ^ 0x3ac3);
            short offset = (short) (RandomSource2.nextInt2() ^ 0x383f);
            int[] chars = new int[5];
            CharCodeReader charCodes = new CharCodeReader("");
            int i = 0;
            while (charCodes.hasNext()) {
              int code = charCodes.nextChar();
              SymbolKind symbolKind = SymbolKind.forCode(code);
              // Each output character is the SymbolKind offset of the input code minus (key +
              // index) plus offset, mapped back through the same SymbolKind, so the shift changes
              // with each position.
              chars[i] = symbolKind.mapValue(symbolKind.valueOffset(code) - (key + i) + offset);
              i++;
            }
            Method staticInitMethod = Class.forName(new String(chars, 0, i)).getDeclaredMethod(SecurityChecks.decodeString("",(short)(RandomSource4.nextRandomInt() ^ 0xffffb2d2)));
          try {
            // setAccessible allows the call to reach a non-public method, and invoke(null) only
            // works if that method is static.
            staticInitMethod.setAccessible(true);
            staticInitMethod.invoke(null);
          } catch (InvocationTargetException e) {
            // Unwrapping passes on the invoked method's own exception rather than the reflection
            // wrapper.
            throw e.getCause();
          }
          } catch (Throwable  e) {
            throw rethrow(e);
          }
          break;
        }
    }
    return mutated;
  }

  public Object dispatch(int methodId, Object... args)  {
    return dispatchInternal(methodId,args);
  }

  @Override public void doWork() {
    dispatchInternal(92501);
  }

  /**
   * Throws any Throwable without a checked declaration by casting it to the inferred type
   * parameter; the RuntimeException return type only lets callers write throw rethrow(e).
   */
  static private <T extends Throwable> RuntimeException rethrow(Throwable e) throws T{
    throw (T)e;
  }
}
