/*
 * Wraps a set of AuthenticatorMetadata and supplies the Gson type adapter that serializes it. Each
 * adapter entry point passes a fixed opcode to one private dispatch. The remainder of that opcode,
 * modulo a value derived from DispatchKey, selects reading, writing, forwarding or building a
 * description. The JSON form is an object with one property, whose name is decoded at run time,
 * holding the set as written by Gson's adapter for Set<AuthenticatorMetadata>. That set adapter is
 * looked up lazily and cached in a volatile field shared by reads and writes.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

/**
 * Hands the set straight to ItemSet; the read path passes null here when the JSON object lacks the
 * property or holds null for it.
 */
public final class ObjectSet extends ItemSet {

  public ObjectSet(Set<AuthenticatorMetadata> set) {
    super(set);
  }

  /**
   * Raw TypeAdapter, so write receives Object and read returns Object; the casts in dispatch
   * assume a FacetSet, and any other type fails with ClassCastException.
   */
  static final class GsonTypeAdapter extends TypeAdapter {

    private final Gson gson;
    /**
     * Null until the first read or write that needs it; volatile makes a stored reference visible
     * to other threads, and two racing threads may each fetch and store one.
     */
    private volatile TypeAdapter<Set<AuthenticatorMetadata>> setAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    // Picks the operation from the remainder of the opcode.
    @SuppressWarnings("unchecked")
    private Object dispatch(int opcode, Object... args) {
      try {
        // Remainders other than 1, 2, 4, 5 and 2190 return null without touching args.
        int variant = opcode % (DispatchKey.value() ^ 0xF15EAD13);
        if (variant != 1) {
          if (variant != 2) {
            if (variant != 4) {
              if (variant != 5) {
                if (variant != 2190) {
                  return null;
                } else {
                  // Builds the text returned by toString from three separately decoded pieces; it
                  // reads no adapter state.
                  final StringBuilder bar = new StringBuilder();

                  short key = (short) (NameKey.value() ^ 0x3521);
                  short step = (short) (NameKey.value() ^ 0x6712);
                  int[] codes = new int[12];
                  CodePointReader reader = new CodePointReader("");
                  int index = 0;
                  while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(codec.toValue(codePoint)
                            - (KeyTable.masks[index % KeyTable.masks.length] ^ index * step + key));
                    index++;
                  }
                  bar.append(new String(codes, 0, index));

                  short key1 = (short) (TokenKey.value() ^ 0x33b8);
                  short step1 = (short) (TokenKey.value() ^ 0x4963);
                  int[] codes1 = new int[24];
                  CodePointReader reader1 = new CodePointReader("");
                  int index1 = 0;
                  while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes1[index1] = codec.fromValue(codec.toValue(codePoint) - (index1 * step1 ^ key1));
                    index1++;
                  }
                  bar.append(new String(codes1, 0, index1));
                  bar.append(TextDecoder.decodePair("", (short) (NameKey.value() ^ 0x19e1),
                          (short) (NameKey.value() ^ 0x1189)));
                  return bar.toString();
                }
              } else {
                // Forwards to writeValue, which re-enters dispatch with its own opcode, so the
                // output comes from whichever branch that opcode's remainder selects.
                final JsonWriter out = (JsonWriter) args[0];
                final FacetSet value = (FacetSet) args[1];
                writeValue(out, value);
                return null;
              }
            } else {
              // Same forwarding for readValue, returning whatever that dispatch call yields.
              final JsonReader in = (JsonReader) args[0];
              return readValue(in);
            }
          } else {
            final JsonWriter out = (JsonWriter) args[0];
            FacetSet value = (FacetSet) args[1];
            // A null holder is written as JSON null rather than an empty object, and the read
            // branch maps that back to null.
            if (value == null) {
              out.nullValue();
              return null;
            }
            out.beginObject();
            short key = (short) (StringKey.value() ^ 0x7839);
            int[] codes = new int[8];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharCodec codec = CharCodec.of(codePoint);
              codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
              index++;
            }
            // The property name is rebuilt on every write from a key derived from StringKey; the
            // read branch decodes its own copy with another key, and both must yield the same name
            // for a round trip to work.
            out.name(new String(codes, 0, index));
            // A holder with a null set still gets the property, written as null; on read that null
            // is skipped and the set stays null.
            if (value.getSet() == null) {
              out.nullValue();
            } else {
              TypeAdapter<Set<AuthenticatorMetadata>> local = setAdapter;
              if (local == null) {
                // Gson resolves the parameterized Set type, so elements are written with whatever
                // adapter this Gson instance has for AuthenticatorMetadata.
                local =
                    (TypeAdapter<Set<AuthenticatorMetadata>>) gson.getAdapter(
                        TypeToken.getParameterized(
                            Set.class, AuthenticatorMetadata.class));
                setAdapter = local;
              }
              local.write(out, value.getSet());
            }
            out.endObject();
            return null;
          }
        } else {
          final JsonReader in = (JsonReader) args[0];
          // A top-level JSON null is consumed and mapped to a null result instead of a holder.
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
          }
          // Stays null unless the named property appears with a non-null value; if it appears
          // twice, the last value wins.
          Set<AuthenticatorMetadata> set = null;

          in.beginObject();
          while (in.hasNext()) {
            String names = in.nextName();
            // Null-valued properties are consumed before the name check, so a null never reaches
            // the set adapter.
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            short key = (short) (StringKey.value() ^ 0x62d6);
            int[] codes = new int[8];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharCodec codec = CharCodec.of(codePoint);
              codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
              index++;
            }
            // Names are compared exactly, so any difference in case or spacing treats the property
            // as unknown.
            if (new String(codes, 0, index).equals(names)) {
              TypeAdapter<Set<AuthenticatorMetadata>> local = setAdapter;
              if (local == null) {
                local =
                    (TypeAdapter<Set<AuthenticatorMetadata>>) gson.getAdapter(
                        TypeToken.getParameterized(
                            Set.class, AuthenticatorMetadata.class));
                setAdapter = local;
              }
              set = local.read(in);
              continue;
            }
            // Unknown properties are skipped whole, nested objects and arrays included, so extra
            // fields in the input do not fail the read.
            in.skipValue();
          }
          in.endObject();
          // Once an object was read, a new holder is always returned, even for an empty object,
          // whose set is then null.
          return new ObjectSet(set);
        }
      } catch (Throwable thrown) {
        // IOException from the reader or writer and ClassCastException from a wrong argument type
        // leave through sneakyThrow unchanged, not wrapped.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Gives direct access to dispatch with any opcode; unmatched remainders return null.
     */
    public Object invoke(int dispatchId, Object... args) {
      return dispatch(dispatchId, args);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      // write and read declare IOException, which only reaches callers because dispatch rethrows
      // it through sneakyThrow.
      dispatch(20013, out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
      return dispatch(172573, in);
    }

    public void writeValue(JsonWriter out, FacetSet value) throws IOException {
      dispatch(2503, out, value);
    }

    @Override
    public String toString() {
      return (String) dispatch(117236);
    }

    public FacetSet readValue(JsonReader in) throws IOException {
      return (FacetSet) dispatch(112546, in);
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
      // return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }
}
