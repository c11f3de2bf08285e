/*
 * BoundsPair is a NonNullPair of two HexValue items, and its nested Gson TypeAdapter reads and
 * writes such pairs as a JSON object with two named fields. Each adapter method forwards a command
 * number to one dispatch method, which takes the remainder of that number modulo a generated
 * divisor to choose a branch. The read and write branches share a lazily fetched HexValue adapter
 * kept in a volatile field. Any exception thrown inside dispatch, checked or not, is rethrown
 * unchanged to the caller.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BoundsPair extends NonNullPair {
  public BoundsPair(HexValue first, HexValue second) {
    super(first, second);
  }

  /**
   * Declared as a raw TypeAdapter, so read returns Object. writeBounds accepts a HashPair, while
   * the read branch builds a BoundsPair.
   */
  static final class GsonTypeAdapter extends TypeAdapter {
    /**
     * Filled on first use by gson.getAdapter(HexValue.class) and then reused by both fields in
     * reads and writes. Because it is volatile, other threads see the stored reference. Concurrent
     * first calls may each look the adapter up and store it.
     */
    private volatile TypeAdapter<HexValue> cachedAdapter;

    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
      return dispatch(162569, in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      dispatch(202586, out, value);
    }

    public HashPair readBounds(JsonReader in) throws IOException {
      return (HashPair) dispatch(97540, in);
    }

    public void writeBounds(JsonWriter out, HashPair value) throws IOException {
      dispatch(245100, out, value);
    }

    @Override
    public String toString() {
      return (String) dispatch(207272);
    }

    private Object dispatch(int command, Object... args) {
      try {
        switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
          case 1: {
            JsonReader in = (JsonReader) args[0];
            // A top-level JSON null is consumed and yields null rather than a pair with null
            // parts.
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              return null;
            }
            in.beginObject();
            HexValue first = null;
            HexValue second = null;
            while (in.hasNext()) {
              String name = in.nextName();
              // A field whose value is JSON null is consumed and skipped, so the matching
              // component stays null.
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
              }
              // Each field name is compared with two names produced by decoding calls. A match on
              // the first fills first, and a match on the second fills second. If a name appears
              // twice, the later value overwrites the earlier one.
              if (EnvironmentProbe.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff8e22), (short) (MersenneTwister.nextInt() ^ 0xffff8e37)).equals(name)) {
                TypeAdapter adapter = cachedAdapter;
                if (adapter == null) {
                  adapter = gson.getAdapter(HexValue.class);
                  cachedAdapter = adapter;
                }
                first = (HexValue) adapter.read(in);
                continue;
              }
              if (SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x597c), (short) (RandomSource.nextInt() ^ 0x2fd0)).equals(name)) {
                TypeAdapter adapter = cachedAdapter;
                if (adapter == null) {
                  adapter = gson.getAdapter(HexValue.class);
                  cachedAdapter = adapter;
                }
                second = (HexValue) adapter.read(in);
                continue;
              }
              // Fields with unrecognised names are skipped whole, so extra fields do not break
              // reading.
              in.skipValue();
            }
            in.endObject();
            // A field that is absent from the JSON reaches the BoundsPair constructor as null.
            return new BoundsPair(first, second);
          }
          case 2: {
            JsonWriter out = (JsonWriter) args[0];
            HashPair value = (HashPair) args[1];
            // A null value is written as JSON null instead of an object.
            if (value == null) {
              out.nullValue();
              return null;
            }
            out.beginObject();
            out.name(SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x43c2)));
            // A null component is still written under its name as an explicit JSON null, so the
            // output object always has both names.
            if (value.getFirst() == null) {
              out.nullValue();
            } else {
              TypeAdapter adapter = cachedAdapter;
              if (adapter == null) {
                adapter = gson.getAdapter(HexValue.class);
                cachedAdapter = adapter;
              }
              adapter.write(out, value.getFirst());
            }
            out.name(ProbeUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4681)));
            if (value.getSecond() == null) {
              out.nullValue();
            } else {
              TypeAdapter adapter = cachedAdapter;
              if (adapter == null) {
                adapter = gson.getAdapter(HexValue.class);
                cachedAdapter = adapter;
              }
              adapter.write(out, value.getSecond());
            }
            out.endObject();
            return null;
          }
          // Cases 4 and 5 call readBounds and writeBounds, which re-enter dispatch with their own
          // command numbers.
          case 4: return readBounds((JsonReader) args[0]);
          case 5: writeBounds((JsonWriter) args[0], (HashPair) args[1]);
            return null;
          case 2190: {
            // The toString text is joined from three decoded pieces. The middle and suffix loops
            // map each code point through GlyphMap, shifting its index by a seed and its position,
            // into buffers of 4 and 1 slots.
            StringBuilder builder = new StringBuilder()
                .append(SecurityChecks2.decodeWithShift("", (short) (RandomSource3.nextInt3() ^ 0x4770), (short) (RandomSource3.nextInt3() ^ 0x4711)));
            short seed = (short) (SeedState.getKey() ^ 0x7f9e);
            int[] middle = new int[4];
            CodePointReader middleReader = new CodePointReader("");
            int middleLength = 0;
            while (middleReader.hasNext()) {
              int codePoint = middleReader.next();
              GlyphMap glyphs = GlyphMap.of(codePoint);
              middle[middleLength] = glyphs.fromIndex(seed + seed + middleLength + glyphs.toIndex(codePoint));
              middleLength++;
            }
            StringBuilder withMiddle = builder.append(new String(middle, 0, middleLength));
            short suffixOffset = (short) (NoiseSource.nextInt() ^ 0x3178);
            short suffixShift = (short) (NoiseSource.nextInt() ^ 0x3d06);
            int[] suffix = new int[1];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
              int codePoint = suffixReader.next();
              GlyphMap glyphs = GlyphMap.of(codePoint);
              suffix[suffixLength] = glyphs.fromIndex(glyphs.toIndex(codePoint) - (suffixOffset + suffixLength) + suffixShift);
              suffixLength++;
            }
            return withMiddle.append(new String(suffix, 0, suffixLength)).toString();
          }
          default: return null;
        }
      } catch (Throwable thrown) {
        // JsonReader and JsonWriter throw IOException, which dispatch does not declare.
        // sneakyThrow lets it reach the callers of read and write, which declare IOException,
        // without being wrapped.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Public entry that runs any dispatch branch directly by its command number.
     */
    public Object dispatchCall(int command, Object... args) {
      return dispatch(command, args);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
