package app.auth;

import ch.nevis.mobile.sdk.data.SerializedAsValueTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

public abstract class HashPair implements ValueOther {
  private static final char SEPARATOR = '#';

  protected HashPair() {
  }

  public static Object parsePair(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 7) {
        String value = (String) __args[0];
        Objects.requireNonNull(value);
        int i = value.indexOf(SEPARATOR);

        if (i == -1) {
          String message;
          {
            short K0 = (short)(SeedState.getKey() ^ 0x5fa2);
            StringBuilder text = new StringBuilder().append(SecurityChecks.decodeString("", K0));
            text.append(value);
            short K1 = (short)(RandomSource2.nextInt2() ^ 24513);
            int[] chars = new int[28];
            CharCodeReader reader = new CharCodeReader("");
            int len = 0;
            while (reader.hasNext()) {
              int code = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(code);
              int enc = K1 + K1 + K1 + len + kind.valueOffset(code);
              chars[len++] = kind.mapValue(enc);
            }
            text.append(new String(chars, 0, len));
            text.append(SEPARATOR);
            message = text.toString();
          }
          throw new IllegalArgumentException(message);
        }

        HexValue first = HexValue.of(value.substring(0, i));
        HexValue second = HexValue.of(value.substring(i + 1));
        return new BoundsPair(first, second);
      } else if (op == 8) {
        com.google.gson.Gson gson = (com.google.gson.Gson) __args[0];
        return new SerializedAsValueTypeAdapter<HashPair>(gson, new ValueConverter(),
            TypeToken.get(String.class));
      } else {
        return null;
      }
    }
  }

  private Object toStringImpl(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 2) {
        return toString();
      } else if (op == 2190) {
        String first = (String) getFirst().getValue();
        return (String) ("" + first) + (String) getSecond().getValue();
      } else if (op == 2468) {
        return format();
      } else {
        return null;
      }
    }
  }

  public static TypeAdapter<HashPair> typeAdapter(Gson gson) {
    final Object __result = parsePair(242605, gson);
    return (TypeAdapter<HashPair>) __result;
  }

  public static HashPair parse(String value) {
    final Object __result = parsePair(205089, value);
    return (HashPair) __result;
  }

  @Override
  public String toString() {
    final Object __result = toStringImpl(164755);
    return (String) __result;
  }
  
  public abstract HexValue getSecond();

  public abstract HexValue getFirst();

  public Object dispatch(int __op, Object... __args) {
    return toStringImpl(__op, __args);
  }

  public String format() {
    final Object __result = toStringImpl(202583);
    return (String) __result;
  }

  @Override
  public Object getValue() {
    final Object __result = toStringImpl(47486);
    return (Object) __result;
  }

    public HexValue toHexValue() {
        return getFirst();
    }
    public Object getId() {
        return getValue();
    }
}
