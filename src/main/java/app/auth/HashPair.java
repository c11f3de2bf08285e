/*
 * Abstract value type for a pair of HexValue parts written as one string split at a '#'. parse
 * turns such a string into a BoundsPair. typeAdapter wraps a ValueConverter in
 * SerializedAsValueTypeAdapter so Gson handles the pair as a JSON string. toString, format and
 * getValue all go through toStringImpl. Depending on the remainder of their selector against a
 * MersenneTwister-derived divisor, toStringImpl concatenates the two parts' values or calls
 * toString or format.
 */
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

  public static Object parsePair(int id, Object... args) {
    {
      int op = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 7) {
        String value = (String) args[0];
        // A null input fails here with NullPointerException before any parsing.
        Objects.requireNonNull(value);
        // indexOf finds the first '#'. For "a#b#c", the first part becomes "a" and the second
        // "b#c", and each is passed to HexValue.of.
        int i = value.indexOf(SEPARATOR);

        // Input without any separator throws IllegalArgumentException. Its message embeds the
        // rejected value and ends with the separator character.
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

        // Either substring can be empty, for example both sides of "#"; whether that is accepted
        // is decided by HexValue.of.
        HexValue first = HexValue.of(value.substring(0, i));
        HexValue second = HexValue.of(value.substring(i + 1));
        return new BoundsPair(first, second);
      } else if (op == 8) {
        com.google.gson.Gson gson = (com.google.gson.Gson) args[0];
        return new SerializedAsValueTypeAdapter<HashPair>(gson, new ValueConverter(),
            TypeToken.get(String.class));
      } else {
        return null;
      }
    }
  }

  private Object toStringImpl(int id, Object... args) {
    {
      int op = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 2) {
        return toString();
      } else if (op == 2190) {
        // The result is the first part's value immediately followed by the second part's value.
        String first = getFirst().getValue();
        return "" + first + getSecond().getValue();
      } else if (op == 2468) {
        return format();
      } else {
        return null;
      }
    }
  }

  public static TypeAdapter<HashPair> typeAdapter(Gson gson) {
    return (TypeAdapter<HashPair>) parsePair(242605, gson);
  }

  public static HashPair parse(String value) {
    return (HashPair) parsePair(205089, value);
  }

  @Override
  public String toString() {
    return (String) toStringImpl(164755);
  }
  
  public abstract HexValue getSecond();

  public abstract HexValue getFirst();

  public Object dispatch(int id, Object... args) {
    return toStringImpl(id, args);
  }

  public String format() {
    return (String) toStringImpl(202583);
  }

  @Override
  public Object getValue() {
    return toStringImpl(47486);
  }

    /**
     * Returns only the first part; the second is not consulted.
     */
    public HexValue toHexValue() {
        return getFirst();
    }
    /**
     * Delegates to getValue, so it travels the same selector path as toString and format.
     */
    public Object getId() {
        return getValue();
    }
}
