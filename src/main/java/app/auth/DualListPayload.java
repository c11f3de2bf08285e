/*
 * Converts JsonModel objects that carry two lists to and from a JSON object with Gson. Writing
 * emits one object with two named members, each holding a list serialised by a Gson list adapter
 * or an explicit null. Reading walks the members, compares each name against two computed names,
 * passes matching lists to an ItemRecordBuilder from JsonModel.create(), and skips the rest. Both
 * list adapters are fetched from Gson on first use and cached in volatile fields that reading and
 * writing share. Every public method routes through one selector-driven dispatch that rethrows any
 * Throwable unchanged.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
final class DualListPayload extends AccountTokenData {
  /**
   * Hands the FacetSet list and the AuthenticatorMetadata list straight to the AccountTokenData
   * constructor.
   */
  DualListPayload(List<FacetSet> list, List<AuthenticatorMetadata> list1) {
    super(list, list1);
  }

  static final class GsonTypeAdapter extends TypeAdapter {
    private final Gson gson;

    /**
     * Stays null until the AuthenticatorMetadata list is first read or written. Because the field
     * is volatile, other threads see the reference once it is stored; a race on first use can only
     * fetch and store the adapter more than once.
     */
    private volatile TypeAdapter<List<AuthenticatorMetadata>> secondListAdapter;

    /**
     * Cached adapter for the FacetSet list, filled lazily in the same way as secondListAdapter.
     */
    private volatile TypeAdapter<List<FacetSet>> firstListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
      dispatch(2506, new Object[] {jsonWriter,obj});
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
      return dispatch(177575, new Object[] {jsonReader});
    }

    @Override
    public String toString() {
      return (String) dispatch(4691, new Object[] {});
    }

    public JsonModel readPayload(JsonReader jsonReader) throws IOException {
      return (JsonModel) dispatch(5003, new Object[] {jsonReader});
    }

    public void writePayload(JsonWriter jsonWriter, JsonModel value) throws IOException {
      dispatch(157565, new Object[] {jsonWriter,value});
    }

    /**
     * Exposes dispatch with a caller-supplied selector, which is reduced in the same way as the
     * fixed selectors.
     */
    public Object invoke(int i, Object... args) {
      return dispatch(i, args);
    }

    // Routes a call by the reduced selector; checked exceptions pass through unwrapped.
    private Object dispatch(int i, Object... args) {
      try {
        // The selector is reduced modulo a value derived from MersenneTwister.nextInt(), and the
        // remainder picks the case. Unmatched remainders return null.
        switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
          default:
            return null;

          case 4:
            return readPayload((JsonReader) args[0]);

          case 5:
            writePayload((JsonWriter) args[0], (JsonModel) args[1]);
            return null;

          case 2: {
            JsonWriter jsonWriter = (JsonWriter) args[0];
            JsonModel value = (JsonModel) args[1];
            // A null model is written as a JSON null in place of an object, so read returns null
            // for it in turn.
            if (value == null) {
              jsonWriter.nullValue();
              return null;
            }
            jsonWriter.beginObject();
            // The first member name comes from code points offset by key * 3 + count.
            short key = (short) (EntropySource.computeIntValue() ^ 0xffff89f7);
            int[] chars = new int[8];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.of(c);
              chars[count] = codec.fromIndex(key + key + key + count + codec.toIndex(c));
              count++;
            }
            jsonWriter.name(new String(chars, 0, count));
            // A null list still gets its member name followed by an explicit JSON null, so the
            // written object always has both members.
            if (value.getEntries() == null) {
              jsonWriter.nullValue();
            } else {
              // The volatile field is read once into a local. On the first call the adapter is
              // fetched from Gson for List<FacetSet> and stored, and later calls reuse it.
              TypeAdapter localTypeAdapter = firstListAdapter;
              if (localTypeAdapter == null) {
                TypeAdapter localTypeAdapter1 = this.gson
                    .getAdapter(TypeToken.getParameterized(List.class, FacetSet.class));
                this.firstListAdapter = localTypeAdapter1;
                localTypeAdapter = localTypeAdapter1;
              }
              localTypeAdapter.write(jsonWriter, value.getEntries());
            }
            // The second member name comes from NameDecoder.
            jsonWriter.name(NameDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffaef7)));
            if (value.getFields() == null) {
              jsonWriter.nullValue();
            } else {
              TypeAdapter localTypeAdapter = secondListAdapter;
              if (localTypeAdapter == null) {
                TypeAdapter localTypeAdapter1 = this.gson
                    .getAdapter(TypeToken.getParameterized(List.class, AuthenticatorMetadata.class));
                this.secondListAdapter = localTypeAdapter1;
                localTypeAdapter = localTypeAdapter1;
              }
              localTypeAdapter.write(jsonWriter, value.getFields());
            }
            jsonWriter.endObject();
            return null;
          }

          case 1: {
            JsonReader jsonReader = (JsonReader) args[0];
            // A top-level JSON null is consumed and returns null without creating a builder.
            if (jsonReader.peek() == JsonToken.NULL) {
              jsonReader.nextNull();
              return null;
            }
            jsonReader.beginObject();
            // The builder collects whichever lists are found. A member that is absent is never
            // passed to the builder.
            ItemRecordBuilder localItemRecordBuilder = JsonModel.create();
            while (jsonReader.hasNext()) {
              String name = jsonReader.nextName();
              // A member whose value is null is consumed and skipped, so the builder never
              // receives a null list from the input.
              if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
              }
              // The first expected name is rebuilt for every member, from code points shifted by
              // (count * step ^ base).
              short base = (short) (MersenneTwister.nextInt() ^ 0xffff9449);
              short step = (short) (MersenneTwister.nextInt() ^ 0xffffc34f);
              int[] chars = new int[8];
              CodePointReader reader = new CodePointReader("");
              int count = 0;
              while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                chars[count] = codec.fromIndex(codec.toIndex(c) - (count * step ^ base));
                count++;
              }
              // A match on the first name reads a List<FacetSet> through the cached adapter and
              // passes it to withItems.
              if (new String(chars, 0, count).equals(name)) {
                TypeAdapter localTypeAdapter = firstListAdapter;
                if (localTypeAdapter == null) {
                  TypeAdapter localTypeAdapter1 = gson
                      .getAdapter(TypeToken.getParameterized(List.class, FacetSet.class));
                  this.firstListAdapter = localTypeAdapter1;
                  localTypeAdapter = localTypeAdapter1;
                }
                localItemRecordBuilder.withItems((List) localTypeAdapter.read(jsonReader));
                continue;
              }
              // A match on the second name reads a List<AuthenticatorMetadata> and passes it to
              // withOptions.
              if (KeyDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xb32),
                  (short) (RandomSource3.nextInt3() ^ 0x563b)).equals(name)) {
                TypeAdapter localTypeAdapter2 = secondListAdapter;
                if (localTypeAdapter2 == null) {
                  TypeAdapter localTypeAdapter3 = gson
                      .getAdapter(TypeToken.getParameterized(List.class, AuthenticatorMetadata.class));
                  this.secondListAdapter = localTypeAdapter3;
                  localTypeAdapter2 = localTypeAdapter3;
                }
                localItemRecordBuilder.withOptions((List) localTypeAdapter2.read(jsonReader));
                continue;
              }
              // Members with other names are skipped, so extra fields in the input do not cause a
              // failure.
              jsonReader.skipValue();
            }
            jsonReader.endObject();
            return localItemRecordBuilder.build();
          }

          case 2190: {
            // The string form is joined from three pieces: two built from code points and one from
            // DeviceIntegrityChecks.decodeWith.
            StringBuilder builder = new StringBuilder();
            short key = (short) (JitterSource.nextInt() ^ 0x3d9b);
            int[] chars = new int[12];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.of(c);
              chars[count] = codec.fromIndex(key + key + count + codec.toIndex(c));
              count++;
            }
            StringBuilder builder1 = builder.append(new String(chars, 0, count))
                .append(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource4.nextRandomInt() ^ 0xffffb25f),
                    (short) (RandomSource4.nextRandomInt() ^ 0xffffedaf)));
            short key1 = (short) (EntropySource.computeIntValue() ^ 0xffff99db);
            int[] chars1 = new int[1];
            CodePointReader reader1 = new CodePointReader("");
            int count1 = 0;
            while (reader1.hasNext()) {
              int c = reader1.next();
              CharCodec codec = CharCodec.of(c);
              chars1[count1] = codec.fromIndex(key1 + count1 + codec.toIndex(c));
              count1++;
            }
            return builder1.append(new String(chars1, 0, count1)).toString();
          }
        }
      } catch (Throwable throwable) {
        // Any Throwable, including a checked IOException from the reader or writer, leaves
        // dispatch as itself rather than wrapped in another exception.
        throw rethrow(throwable);
      }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write "throw rethrow(...)" so that the compiler sees the
     * method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
        throws T {
      throw (T) paramThrowable;
    }
  }
}
