/*
 * Converts a config section to and from a JSON object with one TextValue member by way of a Gson
 * TypeAdapter. Each public adapter method passes a fixed call id to a single private dispatch
 * method, and the remainder of that id selects the branch that reads, writes, delegates to a
 * holder method or builds the toString text. The member name is rebuilt from character codes at
 * run time before it is matched or written. Read and write share a volatile TextValue adapter that
 * is fetched from Gson on first use.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConfigSection extends IdentifierBase {
  public ConfigSection(TextValue config) {
    super(config);
  }

  static final class GsonTypeAdapter extends TypeAdapter {
    /**
     * Filled lazily by the read and write branches. Two threads may both fetch it, and each one
     * stores an adapter from the same Gson.
     */
    private volatile TypeAdapter<TextValue> configAdapter;

    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    // Every public operation is routed through here by its call id.
    private Object dispatch(int id, Object... args) {
      try {
        // The remainder picks the branch, and any remainder without a branch returns null. If the
        // key-derived divisor is zero, the ArithmeticException passes through rethrow.
        int operation = id % (MethodKey.value() ^ 0xf15ead13);
        // Stays null when the member is absent or null, so the section is then built with a null
        // config.
        TextValue config = null;
        Object result = null;
        if (operation == 1) {
          JsonReader in = (JsonReader) args[0];
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            in.beginObject();
            while (in.hasNext()) {
              String nameString = in.nextName();
              // A null member is consumed before the name check, so a null config member leaves
              // config null.
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
              }
              // Decode the expected field name.
              short base = (short) (FieldKey.value() ^ 0xffffcdea);
              // Code point i becomes its offset minus (base + i) plus shift.
              short shift = (short) (FieldKey.value() ^ 0xffffb321);
              int[] codePoints = new int[10];
              CharCodeReader reader = new CharCodeReader("");
              int length = 0;
              while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                codePoints[length] = kind.mapValue(kind.valueOffset(code) - (base + length) + shift);
                length++;
              }
              // On a match the value is read by the TextValue adapter and the loop continues
              // without skipping it. A repeated member overwrites the earlier value.
              if (new String(codePoints, 0, length).equals(nameString)) {
                TypeAdapter<TextValue> adapter = this.configAdapter;
                if (adapter == null) {
                  adapter = this.gson.getAdapter(TextValue.class);
                  this.configAdapter = adapter;
                }
                config = adapter.read(in);
                result = config;
                continue;
              }
              // Unknown members are skipped, so extra fields do not break reading.
              in.skipValue();
            }
            in.endObject();
            // Built even when no member matched.
            result = new ConfigSection(config);
          }
        } else if (operation == 2) {
          JsonWriter out = (JsonWriter) args[0];
          // A value that is not a JsonAdapter fails this cast, and the ClassCastException goes out
          // through rethrow.
          JsonAdapter value = (JsonAdapter) args[1];
          if (value == null) {
            out.nullValue();
          } else {
            out.beginObject();
            // Decode the field name to write.
            short base = (short) (FieldKey.value() ^ 0xfffffee3);
            int[] codePoints = new int[10];
            CharCodeReader reader = new CharCodeReader("");
            int length = 0;
            while (reader.hasNext()) {
              int code = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(code);
              // Unlike the read branch, no shift is added here, only base + i is subtracted.
              codePoints[length] = kind.mapValue(kind.valueOffset(code) - (base + length));
              length++;
            }
            out.name(new String(codePoints, 0, length));
            // The name is already written, so a null config still emits the member with a JSON
            // null.
            if (value.getConfig() == null) {
              out.nullValue();
            } else {
              TypeAdapter<TextValue> adapter = this.configAdapter;
              if (adapter == null) {
                adapter = this.gson.getAdapter(TextValue.class);
                this.configAdapter = adapter;
              }
              adapter.write(out, value.getConfig());
            }
            out.endObject();
          }
        } else if (operation == 4) {
          // Holder branches call the public holder methods, which reenter dispatch with their own
          // ids.
          result = readHolder((JsonReader) args[0]);
        } else if (operation == 5) {
          writeHolder((JsonWriter) args[0], (JsonAdapter) args[1]);
        } else if (operation == 2190) {
          // The text joins three decoded parts: a prefix, a middle from ProbeUtils.decodeString
          // and a suffix.
          StringBuilder builder = new StringBuilder();
          short prefixBase = (short) (PrefixKey.value() ^ 0x5ba3);
          int[] prefix = new int[12];
          CharCodeReader prefixReader = new CharCodeReader("");
          int prefixLength = 0;
          while (prefixReader.hasNext()) {
            int code = prefixReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            prefix[prefixLength] = kind.mapValue(prefixBase + prefixLength + kind.valueOffset(code));
            prefixLength++;
          }
          StringBuilder withMiddle = builder.append(new String(prefix, 0, prefixLength))
                  .append(ProbeUtils.decodeString("",
                  (short) (MiddleKey.value() ^ 0xfffff630)));
          short suffixBase = (short) (SuffixKey.value() ^ 0x1afb);
          int[] suffix = new int[1];
          CharCodeReader suffixReader = new CharCodeReader("");
          int suffixLength = 0;
          while (suffixReader.hasNext()) {
            int code = suffixReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // The suffix XORs the base with the index instead of adding them.
            suffix[suffixLength] = kind.mapValue((suffixBase ^ suffixLength) + kind.valueOffset(code));
            suffixLength++;
          }
          result = withMiddle.append(new String(suffix, 0, suffixLength)).toString();
        } else {
          return null;
        }
        return result;
      } catch (Throwable thrown) {
        // Sends reader and writer IOExceptions out unchanged even though dispatch declares none.
        throw rethrow(thrown);
      }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
      return dispatch(245102, in);
    }

    @Override
    public String toString() {
      return (String) dispatch(84723);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      dispatch(202586, out, value);
    }

    public void writeHolder(JsonWriter out, JsonAdapter value) throws IOException {
      dispatch(205084, out, value);
    }

    public JsonAdapter readHolder(JsonReader in) throws IOException {
      return (JsonAdapter) dispatch(5003, in);
    }

    /**
     * Passes any id straight to dispatch, so an id with no branch returns null.
     */
    public Object invoke(int id, Object... args) {
      return dispatch(id, args);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown. Declaring a RuntimeException
      // return lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
