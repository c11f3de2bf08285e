package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Implements a TimedTask whose doWork decodes a class name, loads that class, finds a declared
 * method by a decoded name and calls it statically with no arguments. doWork and the public
 * dispatch both go through dispatchInternal, whose single case is chosen by the method id reduced
 * modulo a MersenneTwister-dependent value. Any other value returns null without doing anything.
 */
public class StaticMethodInvoker implements TimedTask {
  @Inject StaticMethodInvoker() {
  }

  private Object dispatchInternal(int methodId, Object... args)  {
    Object mutated = null;
    switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 2465:
        {
          try {
            // class name to load
            short key = (short) (RandomSource3.nextInt3() ^ 0x6f0);
            int[] chars = new int[5];
            CharCodeReader charCodes = new CharCodeReader("");
            int i = 0;
            while (charCodes.hasNext()) {
              int code = charCodes.nextChar();
              SymbolKind symbolKind = SymbolKind.forCode(code);
              // Character = key + index + SymbolKind offset of the code, mapped back through that
              // SymbolKind; there is no separate offset term.
              chars[i] = symbolKind.mapValue(key + i + symbolKind.valueOffset(code));
              i++;
            }
            Method staticInitMethod = Class.forName(new String(chars, 0, i)).getDeclaredMethod(ProbeUtils.decodeString("",(short)(RandomSource.nextInt() ^ 0xc0f)));
          try {
            // setAccessible allows the call to reach a non-public method, and invoke(null) only
            // works if that method is static.
            staticInitMethod.setAccessible(true);
            staticInitMethod.invoke(null);
          } catch (InvocationTargetException e) {
            // Unwrapping passes on the invoked method's own exception instead of the reflection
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
    dispatchInternal(185038);
  }

  /**
   * Throws any Throwable without a checked declaration; the return type only lets callers write
   * throw rethrow(e).
   */
  static private <T extends Throwable> RuntimeException rethrow(Throwable e) throws T{
    throw (T)e;
  }
}
