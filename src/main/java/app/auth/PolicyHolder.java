package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Wraps a JsonModel3 as a ValueHolder4 and provides a Gson adapter that maps a SettingsContainer
 * to and from a JSON object with one settings property. All of the adapter's public methods pass
 * through dispatchInternal. It chooses a branch from the method id reduced modulo a
 * MersenneTwister-dependent value and rethrows any Throwable unchecked. The JsonModel3 adapter is
 * looked up from the shared Gson on first use and kept in a volatile field.
 */
public final class PolicyHolder extends ValueHolder4 {

    /**
     * Constructs new policy holder.
     */
    public PolicyHolder(JsonModel3 putParams) {
        super(putParams);
    }

    /**
     * Declared with a raw TypeAdapter, so write and read exchange Object; the casts to
     * SettingsContainer and JsonReader/JsonWriter happen inside the branches.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
	      private final Gson gson;
	      /**
	       * Volatile so a lookup made on one thread is visible to others. Two threads may both
	       * look it up, which only repeats the getAdapter call.
	       */
	      private volatile TypeAdapter<JsonModel3> delegate;

	      public GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

   @Override public void write(JsonWriter writer, Object value) throws IOException {
      dispatchInternal(82538, writer, value);
  }

   @Override public Object read(JsonReader reader) throws IOException {
      return dispatchInternal(92541, reader);
  }

   public void writeValue(JsonWriter jsonWriter, SettingsContainer value) throws IOException {
      dispatchInternal(2503,jsonWriter, value);
  }

   public SettingsContainer readValue(JsonReader jsonReader) throws IOException {
      return (SettingsContainer) dispatchInternal(110045,jsonReader);
  }

   @Override public String toString()  {
      return (String)dispatchInternal(169757);
  }

  private Object dispatchInternal(int methodId, Object... args)  {
    try {
    Object mutated = null;
    switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 2:
        {
          JsonWriter writer = (JsonWriter) args[0];
          SettingsContainer value = (SettingsContainer) args[1];
          // A null container is written as JSON null instead of an empty object.
          if (value == null) {
            writer.nullValue();
          } else {
            writer.beginObject();
            writer.name(ObfuscatedStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0x52de)));
            // A missing settings value is still written under its name, as an explicit null.
            if (value.settings() == null) {
              writer.nullValue();
            } else {
              TypeAdapter<JsonModel3> delegate = getDelegate();
              delegate.write(writer, value.settings());
            }
            writer.endObject();
          }
          break;
        }
      case 1:
        {
          JsonReader jsonReader = (JsonReader) args[0];
          // A top-level JSON null reads back as null rather than as a holder.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            mutated = null;
            break;
          }
          JsonModel3 settings = null;
          jsonReader.beginObject();
          while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            // A null property value is consumed and ignored, so settings stays at its previous
            // value.
            if (jsonReader.peek() == JsonToken.NULL) {
              jsonReader.nextNull();
              continue;
            }
            // name of the settings property
            short nameKey = (short) (KeySource.nextInt() ^ 0xffffc729);
            int[] chars = new int[22];
            CharCodeReader charCodes = new CharCodeReader("");
            int i = 0;
            while (charCodes.hasNext()) {
              int code = charCodes.nextChar();
              SymbolKind symbolKind = SymbolKind.forCode(code);
              // The expected property name is decoded again for each key: SymbolKind offset minus
              // (nameKey + index).
              chars[i] = symbolKind.mapValue(symbolKind.valueOffset(code) - (nameKey + i));
              i++;
            }
            // A matching key is read through the JsonModel3 adapter. If the name appears twice,
            // the later value replaces the earlier one.
            if (new String(chars, 0, i).equals(key)) {
                TypeAdapter<JsonModel3> delegate =
                    getDelegate();
                settings = (JsonModel3) delegate.read(jsonReader);
                continue;
            }
            // Unknown properties are skipped, so extra fields in the input do not cause a failure.
            jsonReader.skipValue();
          }
          jsonReader.endObject();
          // A holder is returned even when no settings property was found, in which case it wraps
          // null.
          return new PolicyHolder(
              settings
          );
        }
      case 4:
        {
          // These branches call the public readValue and writeValue, which enter the dispatcher
          // again with their own ids.
          mutated = readValue((JsonReader) args[0]);
          break;
        }
      case 5:
        {
          writeValue((JsonWriter) args[0], (SettingsContainer) args[1]);
          break;
        }
      case 2190:
        {
          // The text is two decoded parts followed by a decoded suffix built from
          // PcgRandom-derived keys.
          StringBuilder sb = new StringBuilder()
              .append(Diagnostics2.decodeString("",
                  (short) (PcgRandom.getInt() ^ 0x1758), (short) (PcgRandom.getInt() ^ 0x796f)))
              .append(ReflectiveLoader2.decodeString("",
                  (short) (MersenneTwister.nextInt() ^ 0xffffeb98), (short) (MersenneTwister.nextInt() ^ 0xffffffd3)));
          short suffixKey = (short) (PcgRandom.getInt() ^ 0x6394);
          short suffixOffset = (short) (PcgRandom.getInt() ^ 0x1ec9);
          int[] chars = new int[1];
          CharCodeReader charCodes = new CharCodeReader("");
          int i = 0;
          while (charCodes.hasNext()) {
            int code = charCodes.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(code);
            chars[i] = symbolKind.mapValue(suffixKey + i + symbolKind.valueOffset(code) - suffixOffset);
            i++;
          }
          mutated = sb.append(new String(chars, 0, i)).toString();
          break;
        }
    }
    return mutated;
    } catch (Throwable  throwable) {
      throw rethrow(throwable);
    }
  }

   /**
    * The adapter is looked up on first use rather than in the constructor, and each later call
    * reuses the cached one.
    */
   private TypeAdapter<JsonModel3> getDelegate() {
    if (delegate == null) {
      delegate = gson.getAdapter(JsonModel3.class);
    }
    return delegate;
  }

   public Object dispatch(int methodId, Object... args)  {
    return dispatchInternal(methodId, args);
  }

  static private <T extends Throwable> RuntimeException rethrow(Throwable e) throws T{
    throw (T)e;
  }
    }
}
