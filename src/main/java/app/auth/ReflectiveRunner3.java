/*
 * A timed task that, when doWork runs, calls one parameterless static method by reflection. The
 * class name and method name are built character by character at run time from keyed values. The
 * class is loaded with Class.forName, and the declared method is made accessible and invoked with
 * no receiver. Any failure, including the called method's own exception unwrapped from
 * InvocationTargetException, is rethrown unchanged through rethrow, so checked exceptions leave
 * without being declared.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveRunner3 implements TimedTask {
   @Inject
   ReflectiveRunner3() {
   }

   @Override
   public void doWork() {
      // The result is ignored, because the reflective call always returns null.
      this.runReflective(202545);
   }

   public Object dispatch(int selector, Object... args) { return this.runReflective(selector, args); }

   private Object runReflective(int selector, Object... args) {

      try {
         // When the remainder does not match, nothing is looked up and the method returns null.
         if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) == 2465) {

            // Decode the name of the class that holds the static method to call
            short a1 = (short)(0x19eb ^ SeedState.getKey());
            short a2 = (short)(0x124b ^ SeedState.getKey());

            int[] tmp1 = new int[5];
            int idx1 = 0;

            CharCodeReader r1 = new CharCodeReader("");
            while (r1.hasNext()) {
               int ch1 = r1.nextChar();
               SymbolKind kind1 = SymbolKind.forCode(ch1);
               int offset1 = kind1.valueOffset(ch1);
               tmp1[idx1] = kind1.mapValue(
                                                           (KeyTable.table[idx1 % KeyTable.table.length]
                                                                   ^ a1 + a1 + idx1 * a2)
                                                                   + offset1
                                                   );
               idx1++;
            }
            String className =
                    new String(tmp1, 0, idx1);

            // Throws ClassNotFoundException if the name does not resolve. The outer catch passes
            // that on unchanged.
            Class<?> clazz = Class.forName(className);

            // Decode the name of the parameterless static method
            short b1 = (short)(0x755 ^ RandomSource.nextInt());
            short b2 = (short)(0x2c33 ^ RandomSource.nextInt());

            int[] tmp2 = new int[1];
            int idx2 = 0;

            CharCodeReader r2 = new CharCodeReader("");
            while (r2.hasNext()) {
               int ch2 = r2.nextChar();
               SymbolKind kind2 = SymbolKind.forCode(ch2);
               tmp2[idx2] = kind2.mapValue(
                                                           (b1 + idx2 + kind2.valueOffset(ch2)) - b2
                                                   );
               idx2++;
            }
            String methodName =
                    new String(tmp2, 0, idx2);

            // A null parameter-type array means no parameters. getDeclaredMethod finds methods of
            // any access level declared on the class itself, not inherited ones.
            Method method = clazz.getDeclaredMethod(methodName, null);
            try {
               // Needed so that a non-public method can be invoked.
               method.setAccessible(true);
               // The null target means the method must be static. A null argument array means it
               // is called with no arguments.
               method.invoke(null, null);
               return null;
            } catch (InvocationTargetException e) {
               // Unwraps the target's own exception so callers see it instead of the reflection
               // wrapper.
               throw e.getCause();
            }
         }
         return null;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
