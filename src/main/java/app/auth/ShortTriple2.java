/*
 * Defines a value type of three shorts, plus a Gson TypeAdapter that reads that type from a JSON
 * object and writes an Rgb value as one. The adapter's read, write, readValue, writeValue and
 * toString each pass a fixed selector to one private dispatch method. The selector's remainder
 * against a divisor computed at run time picks reading, writing, delegating or describing, and an
 * unmatched remainder returns null. Every branch shares a Short adapter that is fetched from Gson
 * on first need and cached in a volatile field. Checked exceptions from the JSON calls leave
 * dispatch unchanged through rethrow.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; the three shorts go straight to the ShortTriple constructor.
 */
public final class ShortTriple2 extends ShortTriple {
  public ShortTriple2(
      short zA,
      short zB,
      short zC
  ) {
    super(zA, zB, zC);
  }

  static final class GsonTypeAdapter extends TypeAdapter {
    /**
     * Volatile so a cached adapter is seen across threads; a race only repeats the getAdapter
     * lookup and overwrites the field.
     */
    private volatile TypeAdapter<Short> shortAdapter;

    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    // Picks the operation from the remainder of the selector
    private Object dispatch(int selector, Object... args) {
      // Every Throwable, checked or not, goes to rethrow, so callers see the original exception
      // type.
      try {
        Object result = null;
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
          case 1: {
            JsonReader reader = (JsonReader) args[0];
            // A JSON null is consumed and result stays null, so reading null yields null rather
            // than an all-zero triple.
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              reader.beginObject();
              // Members that are missing or given as JSON null leave their slot at 0.
              short first = 0;
              short second = 0;
              short third = 0;

              while (reader.hasNext()) {
                String name = reader.nextName();
                // A null member is skipped before its name is matched, so it never overwrites an
                // earlier value.
                if (reader.peek() == JsonToken.NULL) {
                  reader.nextNull();
                  continue;
                }
                int field = -1;
                // The name's hashCode narrows the candidates, and only on a hash match is the name
                // compared with a string decoded at run time; a match sets field to slot 2, 1 or
                // 0.
                switch (name.hashCode()) {
                  case 98: {
                    short key = (short) (EntropySource.computeIntValue() ^ 0xffffcf7e);
                    int[] codes = new int[1];
                    CharCodeReader codeReader = new CharCodeReader("\t");
                    int length = 0;
                    while (codeReader.hasNext()) {
                      int code = codeReader.nextChar();
                      SymbolKind kind = SymbolKind.forCode(code);
                      codes[length] = kind.mapValue(key + key + key + length + kind.valueOffset(code));
                      length++;
                    }
                    if (name.equals(new String(codes, 0, length))) {
                      field = 2;
                    }
                    break;
                  }
                  case 103:
                    if (name.equals(SecurityChecks.decodeString("\n", (short) (MersenneTwister.nextInt() ^ 0xfffff2e6)))) {
                      field = 1;
                    }
                    break;
                  case 114: {
                    short base = (short) (RandomSource.nextInt() ^ 0x596f);
                    short shift = (short) (RandomSource.nextInt() ^ 0x6c1b);
                    int[] codes = new int[1];
                    CharCodeReader codeReader = new CharCodeReader("");
                    int length = 0;
                    while (codeReader.hasNext()) {
                      int code = codeReader.nextChar();
                      SymbolKind kind = SymbolKind.forCode(code);
                      codes[length] = kind.mapValue(kind.valueOffset(code) - (base + length) + shift);
                      length++;
                    }
                    if (name.equals(new String(codes, 0, length))) {
                      field = 0;
                    }
                    break;
                  }
                  default:
                    break;
                }

                // Unrecognised names, including a hash match whose comparison fails, go to
                // skipValue, so the reader moves past that member's value.
                switch (field) {
                  case 0: {
                    TypeAdapter adapter = this.shortAdapter;
                    if (adapter == null) {
                      adapter = this.gson.getAdapter(Short.class);
                      this.shortAdapter = adapter;
                    }

                    // Nulls were skipped above, so the unboxed Short is never null here; a
                    // repeated name overwrites the earlier value.
                    first = (Short) adapter.read(reader);
                    break;
                  }
                  case 1: {
                    TypeAdapter adapter = this.shortAdapter;
                    if (adapter == null) {
                      adapter = this.gson.getAdapter(Short.class);
                      this.shortAdapter = adapter;
                    }

                    second = (Short) adapter.read(reader);
                    break;
                  }
                  case 2: {
                    TypeAdapter adapter = this.shortAdapter;
                    if (adapter == null) {
                      adapter = this.gson.getAdapter(Short.class);
                      this.shortAdapter = adapter;
                    }

                    third = (Short) adapter.read(reader);
                    break;
                  }
                  default:
                    reader.skipValue();
                }
              }

              // The triple is built only after endObject has consumed the whole object.
              reader.endObject();
              result = new ShortTriple2(first, second, third);
            }
            break;
          }
          case 2: {
            JsonWriter writer = (JsonWriter) args[0];
            // Writing expects an Rgb, not a ShortTriple2; any other non-null type fails the cast
            // with ClassCastException, passed on through rethrow.
            Rgb value = (Rgb) args[1];
            if (value == null) {
              writer.nullValue();
            } else {
              writer.beginObject();

              // Writes three members in a fixed order: each name is decoded at run time, and the
              // values come from red(), green() and blue() through the cached Short adapter.
              short key = (short) (PcgRandom.getInt() ^ 0x2b65);
              short step = (short) (PcgRandom.getInt() ^ 0x72d0);
              int[] codes = new int[1];
              CharCodeReader codeReader = new CharCodeReader("");
              int length = 0;
              while (codeReader.hasNext()) {
                int code = codeReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int offset = kind.valueOffset(code);
                // This name also mixes in KeyTable.keys, cycling through the table by position.
                codes[length] = kind.mapValue((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length * step) + offset);
                length++;
              }
              writer.name(new String(codes, 0, length));
              TypeAdapter adapter = this.shortAdapter;
              if (adapter == null) {
                adapter = this.gson.getAdapter(Short.class);
                this.shortAdapter = adapter;
              }
              adapter.write(writer, value.red());

              short base = (short) (MersenneTwister.nextInt() ^ 0xffffed4a);
              short shift = (short) (MersenneTwister.nextInt() ^ 0xffffdc07);
              int[] secondCodes = new int[1];
              CharCodeReader secondReader = new CharCodeReader("");
              int secondLength = 0;
              while (secondReader.hasNext()) {
                int code = secondReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                secondCodes[secondLength] = kind.mapValue(base + secondLength + kind.valueOffset(code) - shift);
                secondLength++;
              }
              writer.name(new String(secondCodes, 0, secondLength));
              TypeAdapter secondAdapter = this.shortAdapter;
              if (secondAdapter == null) {
                secondAdapter = this.gson.getAdapter(Short.class);
                this.shortAdapter = secondAdapter;
              }
              secondAdapter.write(writer, value.green());

              writer.name(ObfuscatedStrings.decode("\t", (short) (EntropySource.computeIntValue() ^ 0xffff850f)));
              TypeAdapter thirdAdapter = this.shortAdapter;
              if (thirdAdapter == null) {
                thirdAdapter = this.gson.getAdapter(Short.class);
                this.shortAdapter = thirdAdapter;
              }
              thirdAdapter.write(writer, value.blue());
              writer.endObject();
            }
            break;
          }
          // These cases re-enter dispatch through readValue and writeValue with their own
          // selectors, so the branch actually run depends on those selectors' remainders.
          case 4:
            result = this.readValue((JsonReader) args[0]);
            break;
          case 5:
            this.writeValue((JsonWriter) args[0], (Rgb) args[1]);
            break;
          // Builds a description from three decoded strings; no state of the adapter goes into it.
          case 2190: {
            StringBuilder builder = new StringBuilder()
                .append(ZipScanner.decodeLabel("", (short) (SeedState.getKey() ^ 0x1058)))
                .append(SecurityChecks2.decodeWithKey("",
                    (short) (RandomSource3.nextInt3() ^ 0x3dca)));
            short key = (short) (RandomSource.nextInt() ^ 0x3102);
            short step = (short) (RandomSource.nextInt() ^ 0x4a4c);
            int[] codes = new int[1];
            CharCodeReader codeReader = new CharCodeReader("");
            int length = 0;
            while (codeReader.hasNext()) {
              int code = codeReader.nextChar();
              SymbolKind kind = SymbolKind.forCode(code);
              codes[length] = kind.mapValue((length * step ^ key) + kind.valueOffset(code));
              length++;
            }
            result = builder.append(new String(codes, 0, length)).toString();
            break;
          }
          default:
            return null;
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
      return this.dispatch(167571, reader);
    }

    @Override
    public String toString() {
      return (String) this.dispatch(207272);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
      this.dispatch(197584, writer, value);
    }

    public void writeValue(JsonWriter writer, Rgb value) throws IOException {
      this.dispatch(12507, writer, value);
    }

    public Rgb readValue(JsonReader reader) throws IOException {
      return (Rgb) this.dispatch(130053, reader);
    }

    /**
     * Exposes dispatch directly; branches that read args throw ArrayIndexOutOfBoundsException when
     * too few are passed, and rethrow passes that on unchanged.
     */
    public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
