/*
 * Subclass of ClientErrorDetails, plus a Gson TypeAdapter for ResponseModel with three properties:
 * an OperationHeader type, a String name and a list of AbstractMetadataStatement items. write
 * emits one JSON object with a named entry per property, writing JSON null for null values. read
 * matches each field name against the decoded property names, ignores nulls and unknown fields,
 * and fills a ResponseModelBuilder. The delegate adapters for each property type are fetched from
 * Gson on first use and cached in volatile fields that both directions share.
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

final class DeviceOperationData extends ClientErrorDetails {

  /**
   * Passes all three values straight to ClientErrorDetails.
   */
  DeviceOperationData(OperationHeader type, String name, List<AbstractMetadataStatement> items) {
    super(type, name, items);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ResponseModel> {
    /**
     * Cached delegates, null until first needed; volatile so a thread sees an adapter cached by
     * another, and threads racing may each look one up, with the last write kept.
     */
    private volatile TypeAdapter<OperationHeader> operationAdapter;
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<AbstractMetadataStatement>> detailsAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ResponseModel object) throws IOException {
      // A null model becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      // Per call, each code value is added to VALUES[index mod table length] XOR (key + key +
      // index), since + binds tighter than ^; index 7 on a 5-entry table uses VALUES[2].
      short key = (short) (RandomSource.nextInt() ^ 0x548a);
      int[] decoded = new int[6];
      CodePointReader source = new CodePointReader("");
      int count = 0;
      while (source.hasNext()) {
        int codePoint = source.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.toValue(codePoint);
        decoded[count] = codec.fromValue((KeyTable.VALUES[count % KeyTable.VALUES.length] ^ key + key + count) + value);
        count++;
      }
      jsonWriter.name(new String(decoded, 0, count));
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field once into a local keeps the null check and the write on the
        // same adapter.
        TypeAdapter<OperationHeader> operation_adapter = this.operationAdapter;
        if (operation_adapter == null) {
          this.operationAdapter = operation_adapter = this.gson.getAdapter(OperationHeader.class);
        }
        operation_adapter.write(jsonWriter, object.getType());
      }

      // The second and third names come from helper decoders with keyed arguments; entries are
      // always written in the order type, name, items.
      jsonWriter.name(DeviceIntegrityChecks.decode("", (short) (RandomSource.nextInt() ^ 0x4da8)));
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getName());
      }

      jsonWriter.name(ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffecb4), (short) (RandomSource4.nextRandomInt() ^ 0xffffc345)));
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AbstractMetadataStatement>> detailsAdapter = this.detailsAdapter;
        if (detailsAdapter == null) {
          // The unchecked cast is needed because getAdapter on a TypeToken built by
          // getParameterized yields an adapter of wildcard type.
          this.detailsAdapter = detailsAdapter = (TypeAdapter<List<AbstractMetadataStatement>>)
                  this.gson.getAdapter(TypeToken.getParameterized(List.class, AbstractMetadataStatement.class));
        }
        detailsAdapter.write(jsonWriter, object.getItems());
      }

      jsonWriter.endObject();
    }

    @Override
    public ResponseModel read(JsonReader jsonReader) throws IOException {
      // JSON null maps to a null model, and the null token is consumed so the reader advances.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      ResponseModelBuilder object = ResponseModel.createDefault();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String fieldName = jsonReader.nextName();
        // Null-valued fields are consumed and ignored, so the builder keeps its default for that
        // property.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The names are decoded again for every field read; here key plus index is subtracted from
        // each code value.
        short key = (short) (RandomSource2.nextInt2() ^ 0x7ac2);
        int[] decoded = new int[6];
        CodePointReader source = new CodePointReader("");
        int count = 0;
        while (source.hasNext()) {
          int codePoint = source.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          decoded[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
          count++;
        }
        if (new String(decoded, 0, count).equals(fieldName)) {
          TypeAdapter<OperationHeader> operation_adapter = this.operationAdapter;
          if (operation_adapter == null) {
            this.operationAdapter = operation_adapter = this.gson.getAdapter(OperationHeader.class);
          }
          object.withType(operation_adapter.read(jsonReader));
        } else if (Diagnostics2.decodeString("", (short) (SeedState.getKey() ^ 0x4153), (short) (SeedState.getKey() ^ 0x59bc)).equals(fieldName)) {
          TypeAdapter<String> string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
          }
          object.withName(string_adapter.read(jsonReader));
        } else {
          // The items name uses two keys: VALUES[index mod length] XOR (key1 + key1 + index *
          // key2), added to each code value.
          short key1 = (short) (EntropyPool.nextValue() ^ 0x965);
          short key2 = (short) (EntropyPool.nextValue() ^ 0x6eda);
          int[] decoded1 = new int[10];
          CodePointReader source1 = new CodePointReader("");
          int count1 = 0;
          while (source1.hasNext()) {
            int codePoint = source1.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            decoded1[count1] = codec.fromValue((KeyTable.VALUES[count1 % KeyTable.VALUES.length] ^ key1 + key1 + count1 * key2) + value);
            count1++;
          }
          if (new String(decoded1, 0, count1).equals(fieldName)) {
            TypeAdapter<List<AbstractMetadataStatement>> detailsAdapter = this.detailsAdapter;
            if (detailsAdapter == null) {
              detailsAdapter = this.detailsAdapter = (TypeAdapter<List<AbstractMetadataStatement>>)
                      this.gson.getAdapter(TypeToken.getParameterized(List.class, AbstractMetadataStatement.class));
            }

            object.withItems(detailsAdapter.read(jsonReader));
          } else {
            // An unknown field is skipped whole, including nested objects or arrays, so extra
            // fields don't break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any property not seen keeps whatever createDefault set.
      return object.build();
    }

    @Override
    public String toString() {
      // The adapter's text form is three decoded pieces joined in order.
      StringBuilder builder = new StringBuilder()
              .append(LabelDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x52b5), (short) (RandomSource2.nextInt2() ^ 0x6f6f)));
      short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffa9ec);
      int[] decoded = new int[20];
      CodePointReader source = new CodePointReader("");
      int count = 0;
      while (source.hasNext()) {
        int codePoint = source.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        decoded[count] = codec.fromValue(codec.toValue(codePoint)
                - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ key + count));
        count++;
      }
      builder.append(new String(decoded, 0, count));
      short key1 = (short) (SeedState.getKey() ^ 0x5f59);
      // Single-slot buffer, so this source may yield at most one code point.
      int[] decoded1 = new int[1];
      CodePointReader source1 = new CodePointReader("");
      int count1 = 0;
      while (source1.hasNext()) {
        int codePoint = source1.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        decoded1[count1] = codec.fromValue(codec.toValue(codePoint) - (key1 ^ count1));
        count1++;
      }
      return builder.append(new String(decoded1, 0, count1)).toString();
    }
}
}
