/*
 * Gson TypeAdapter that maps a flat JSON object to OutOfBandData and back. Reading routes two
 * fields, whose names are computed at runtime, to the string and URI adapters. Every other
 * non-null member is collected into a JsonObject and kept as a JSON string of optional data.
 * Writing emits the same two fields, then re-parses that string and writes its members into the
 * same outer object, so the extra data stays flat. The delegate adapters are fetched lazily from
 * the supplied Gson.
 */
package ch.nevis.mobile.sdk.operation.outofband;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import app.auth.ProbeUtils;
import app.auth.KeyTable;
import app.auth.OutOfBandData;
import app.auth.DeviceChecks;
import app.auth.SymbolKind;
import app.auth.SeedState;
import app.auth.RandomSource4;
import app.auth.CharCodeReader;
import app.auth.PcgRandom;

public final class NmaDataTypeAdapter extends TypeAdapter<OutOfBandData> {

  private final Gson gson;

  /**
   * These are filled on first use by the synchronized getters below, not in the constructor.
   */
  private TypeAdapter<String> stringAdapter;
  private TypeAdapter<URI> uriAdapter;
  private TypeAdapter<JsonElement> jsonElementAdapter;

  public NmaDataTypeAdapter(final Gson gson) {
    this.gson = gson;
  }

  @Override
  public OutOfBandData read(final JsonReader in) throws IOException {
    // A JSON null yields a null result instead of an OutOfBandData.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    in.beginObject();
    String code = null;
    URI redeemUrl = null;
    JsonObject optionalDataAsJson = new JsonObject();
    while (in.hasNext()) {
      String name = in.nextName();
      JsonToken token = in.peek();
      // Null members are consumed and dropped, so they never reach optionalData and leave code or
      // redeemUrl at null.
      if (JsonToken.NULL.equals(token)) {
        in.nextNull();
      } else {
        // Decode the name of the code field
        short codeKey = (short) (RandomSource4.nextKey() ^ 0xffffeba6);
        int[] codeChars = new int[5];
        CharCodeReader codeReader = new CharCodeReader("");
        int codeLength = 0;
        while (codeReader.hasNext()) {
          int codePoint = codeReader.next();
          SymbolKind kind = SymbolKind.of(codePoint);
          int offset = kind.toOffset(codePoint);
          codeChars[codeLength] = kind.fromOffset(
              (KeyTable.values[codeLength % KeyTable.values.length] ^ codeKey + codeKey + codeLength) + offset);
          codeLength++;
        }
        // The name is recomputed for every non-null member and compared exactly, including case.
        if (name.equals(new String(codeChars, 0, codeLength))) {
          code = getStringAdapter().read(in);
        } else if (name.equals(DeviceChecks.decode("", (short) (SeedState.nextKey() ^ 0x26e5)))) {
          redeemUrl = getUriAdapter().read(in);
        } else {
          // Unrecognised members are kept whole, nested objects and arrays included; a repeated
          // name replaces the earlier value.
          optionalDataAsJson.add(name, getJsonElementAdapter().read(in));
        }
      }
    }
    in.endObject();
    String optionalData = null;
    // An input holding only the two known fields gives null optionalData rather than "{}". For
    // example, an extra member x of 1 gives the string {"x":1}.
    if (!optionalDataAsJson.isEmpty()) {
      optionalData = optionalDataAsJson.toString();
    }

    return OutOfBandData.builder()
        .code(code)
        .redeemUrl(redeemUrl)
        .optionalData(optionalData)
        .build();
  }

  @Override
  public void write(final JsonWriter out, final OutOfBandData value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    // Decode the name of the code field
    short codeKey = (short) (SeedState.nextKey() ^ 0x59f0);
    int[] codeChars = new int[5];
    CharCodeReader codeReader = new CharCodeReader("");
    int codeLength = 0;
    while (codeReader.hasNext()) {
      int codePoint = codeReader.next();
      SymbolKind kind = SymbolKind.of(codePoint);
      codeChars[codeLength] = kind.fromOffset(kind.toOffset(codePoint) - (codeKey + codeKey + codeKey + codeLength));
      codeLength++;
    }
    // Both known fields are always named, even with null values. Whether a null field appears in
    // the output depends on the writer's serializeNulls setting.
    writeField(out, new String(codeChars, 0, codeLength), value.getCode(), getStringAdapter());
    writeField(out,
        ProbeUtils.decode("", (short) (PcgRandom.nextKey() ^ 0x1ef8),
            (short) (PcgRandom.nextKey() ^ 0x4274)),
        value.getRedeemUrl(), getUriAdapter());
    if (value.getOptionalData().isPresent()) {
      final String json = value.getOptionalData().get();

      TypeAdapter<JsonElement> adapter = getJsonElementAdapter();
      // This assumes the stored string holds a JSON object, which is what read produces. For
      // example, {"x":1} is written back as member x beside the known fields.
      JsonObject jsonObject = adapter.fromJson(json).getAsJsonObject();
      for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
        writeField(out, entry.getKey(), entry.getValue(), adapter);
      }
    }

    out.endObject();
  }

  /**
   * Synchronized so that concurrent reads and writes on a shared instance cache a single adapter
   * from Gson.
   */
  private synchronized TypeAdapter<String> getStringAdapter() {
    if (stringAdapter == null) {
      stringAdapter = gson.getAdapter(String.class);
    }
    return stringAdapter;
  }

  private synchronized TypeAdapter<URI> getUriAdapter() {
    if (uriAdapter == null) {
      uriAdapter = gson.getAdapter(URI.class);
    }
    return uriAdapter;
  }

  private synchronized TypeAdapter<JsonElement> getJsonElementAdapter() {
    if (jsonElementAdapter == null) {
      jsonElementAdapter = gson.getAdapter(JsonElement.class);
    }
    return jsonElementAdapter;
  }

  /**
   * Writes the member name, then the value through the matching adapter; the shared T keeps value
   * and adapter types aligned.
   */
  private static <T> void writeField(JsonWriter out, String name, T value, TypeAdapter<T> adapter) throws IOException {
    out.name(name);
    adapter.write(out, value);
  }

}
