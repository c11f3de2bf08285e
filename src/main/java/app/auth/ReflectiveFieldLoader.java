/*
 * Reads a static field by reflection and returns its value as a SharedInstance. The class name is
 * built from CharCodeReader codes, and the field name comes from ReflectiveLoader2.decodeString;
 * both use keys taken from the random sources.
 */
package app.auth;

import java.lang.reflect.Field;

public class ReflectiveFieldLoader {
  public static SharedInstance loadInstance() {
    short offset = (short)(RandomSource3.nextInt3() ^ 10271);
    short factor = (short)(RandomSource3.nextInt3() ^ 10861);
    int[] codes = new int[5];
    CharCodeReader reader = new CharCodeReader("");
    int index = 0;
    // decode the class name
    while(reader.hasNext()) {
      int next = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(next);
      codes[index] = kind.mapValue((index * (int)factor ^ (int)offset) + kind.valueOffset(next));
      ++index;
    }
    String className = new String(codes, 0, index);
    int firstKey = 0x834559c7 ^ RandomSource3.nextInt3();
    int secondKey = 0xf15ebae4 ^ MersenneTwister.nextInt();
    String fieldName = ReflectiveLoader2.decodeString("", (short)(firstKey ^ RandomSource2.nextInt2()), (short)(secondKey ^ RandomSource2.nextInt2()));
    Object instance = null;
    try {
      // getDeclaredField finds the field whatever its access modifier, and field.get(null) works
      // only because the field is read as static.
      Field field = Class.forName(className).getDeclaredField(fieldName);
      field.setAccessible(true);
      instance = field.get(null);
    }
    catch(Throwable ignored) {
    }

    // Any lookup or access failure is swallowed, so the method returns null instead of throwing; a
    // value of another type still fails the cast with ClassCastException.
    return ((SharedInstance)instance);
  }
}
