/*
 * Gson serialization for identity metadata that carries an app id, a facet id, a label and channel
 * bindings. GsonTypeAdapter writes an object with four named members, each name built at runtime
 * from keyed character mappings, and reads such an object back through an IdentityMetadata
 * builder. String and ChannelBindings adapters are fetched from the Gson instance on first use and
 * kept in volatile fields that reading and writing share. The raw read and write overrides forward
 * to readPayload and writePayload.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AuthPayload2 extends IdentityBase {

  AuthPayload2(String appId, String facetId, String label, ChannelBindings settings) {
    super(appId, facetId, label, settings);
  }

  static final class GsonTypeAdapter extends TypeAdapter {
    private final Gson gson;
    /**
     * Filled by the first write or read that needs a String adapter; concurrent first uses may
     * each fetch one, and whichever store lands last is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Same lazy pattern as stringAdapter, for the members of type ChannelBindings.
     */
    private volatile TypeAdapter<ChannelBindings> payloadAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public void writePayload(JsonWriter out, IdentityMetadata value) throws IOException {
      // A null value is written as a JSON null, not as an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();

        short key1456 = (short) (SeedState.getKey() ^ 0x4486);
        CharCodeReader reader = new CharCodeReader("");
        int[] buffer = new int[5];
        int bufferIndex = 0;
        while (reader.hasNext()) {
          int code = reader.nextChar();
          SymbolKind charKind = SymbolKind.forCode(code);
          int offset = charKind.valueOffset(code);
          // Each code is lowered by twice the key plus its position; with a key of 3, the code at
          // index 2 is lowered by 8 before mapValue. The five-slot buffer caps the name at five
          // codes.
          int transformed = offset - (key1456 + key1456 + bufferIndex);
          buffer[bufferIndex] = charKind.mapValue(transformed);
          bufferIndex++;
        }
        out.name(new String(buffer, 0, bufferIndex));
        // A null app id is written as an explicit null after its name, so the member is present
        // either way; the same holds for the other three members.
        if (value.getAppId() == null) {
          out.nullValue();
        } else {
          // Reading the volatile field once into a local avoids a second read between the null
          // check and the use.
          TypeAdapter<String> adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            stringAdapter = adapter;
          }
          adapter.write(out, value.getAppId());
        }
        // The member name for the label comes from a keyed string helper instead of an inline
        // loop.
        out.name(EnvironmentProbe.decodeString("", (short) (RandomSource.nextInt() ^ 0x3e91), (short) (RandomSource.nextInt() ^ 0x1d5e)));
        if (value.getLabel() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            stringAdapter = adapter;
          }
          adapter.write(out, value.getLabel());
        }

        short key1 = (short) (RandomSource3.nextInt3() ^ 0x4b5f);
        short key2 = (short) (RandomSource3.nextInt3() ^ 0xb2c);
        reader = new CharCodeReader("");
        int[] buffer2 = new int[7];
        int bufferIndex2 = 0;
        while (reader.hasNext()) {
          int code = reader.nextChar();
          SymbolKind charKind = SymbolKind.forCode(code);
          int offset = charKind.valueOffset(code);
          // Here the shift is key1 XOR (index times key2), so index 0 is shifted by key1 alone.
          int transformed = offset - (key1 ^ (bufferIndex2 * key2));
          buffer2[bufferIndex2] = charKind.mapValue(transformed);
          bufferIndex2++;
        }
        out.name(new String(buffer2, 0, bufferIndex2));
        if (value.getFacetId() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            stringAdapter = adapter;
          }
          adapter.write(out, value.getFacetId());
        }

        short k1 = (short) (RandomSource.nextInt() ^ 0x7282);
        short k2 = (short) (RandomSource.nextInt() ^ 0x1d95);
        reader = new CharCodeReader("");
        int[] buffer3 = new int[14];
        int bufferIndex3 = 0;
        while (reader.hasNext()) {
          int code = reader.nextChar();
          SymbolKind charKind = SymbolKind.forCode(code);
          int offset = charKind.valueOffset(code);
          // This mapping adds instead of subtracting: k1 + k2 + index is added to each offset.
          int transformed = k1 + bufferIndex3 + offset + k2;
          buffer3[bufferIndex3] = charKind.mapValue(transformed);
          bufferIndex3++;
        }
        out.name(new String(buffer3, 0, bufferIndex3));
        // Settings are delegated to Gson's ChannelBindings adapter, so their nested shape is
        // whatever that adapter writes.
        if (value.getSettings() == null) {
          out.nullValue();
        } else {
          TypeAdapter<ChannelBindings> adapter = payloadAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(ChannelBindings.class);
            payloadAdapter = adapter;
          }
          adapter.write(out, value.getSettings());
        }
        out.endObject();
      }
    }

    public IdentityMetadata readPayload(JsonReader in) throws IOException {
      // A JSON null at the top level consumes the token and returns null instead of a built
      // object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Builder2 builder = IdentityMetadata.create();
      while (in.hasNext()) {
        String jsonName = in.nextName();
        // Members whose value is null are consumed and skipped, so the matching builder setter is
        // never called for them.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // The hash is compared first to pick a candidate, then the full string is compared;
        // switchTarget stays -1 when either test fails, so a colliding hash with a different name
        // still reaches the default branch.
        int switchTarget = -1;
        int hashCode = jsonName.hashCode();
        if (hashCode == 93028092) {
          short key77 = (short) (RandomSource2.nextInt2() ^ 0x6f6a);
          short key500 = (short) (RandomSource2.nextInt2() ^ 0x7c17);
          if (jsonName.equals(ReflectiveLoader2.decodeString("", key77, key500))) {
            switchTarget = 0;
          }
        } else if (hashCode == -1092326126) {
          short key243 = (short) (RandomSource4.nextRandomInt() ^ 0xffffe686);
          short key3030 = (short) (RandomSource4.nextRandomInt() ^ 0xffff8b8f);
          CharCodeReader reader = new CharCodeReader("");
          int[] buffer = new int[7];
          int bufferIndex = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind charKind = SymbolKind.forCode(code);
            int offset = charKind.valueOffset(code);
            // The shift here is key243 + index - key3030, added to each offset.
            buffer[bufferIndex] = charKind.mapValue(key243 + bufferIndex + offset - key3030);
            bufferIndex++;
          }
          if (jsonName.equals(new String(buffer, 0, bufferIndex))) {
            switchTarget = 1;
          }
        }
        switch (switchTarget) {
          case 0: {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            builder.withName(adapter.read(in));
            break;
          }
          case 1: {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            builder.withTag(adapter.read(in));
            break;
          }
          // Names outside the first two cases are tried in turn against the title name and the
          // policy name; only when neither matches is the value skipped, so unknown members are
          // ignored and the read does not fail.
          default: {
            if (ObfuscatedStrings.decode("", (short) (EntropySource.computeIntValue() ^ 0xfffff452)).equals(jsonName)) {
              TypeAdapter<String> adapter = stringAdapter;
              if (adapter == null) {
                adapter = gson.getAdapter(String.class);
                stringAdapter = adapter;
              }
              builder.withTitle(adapter.read(in));
              break;
            }
            short key69 = (short) (EntropySource.computeIntValue() ^ 0xffff982a);
            CharCodeReader reader = new CharCodeReader("");
            int[] buffer = new int[14];
            int bufferIndex = 0;
            while (reader.hasNext()) {
              int code = reader.nextChar();
              SymbolKind charKind = SymbolKind.forCode(code);
              int offset = charKind.valueOffset(code);
              // Offset minus (key69 XOR index); index 0 gives the offset minus key69.
              buffer[bufferIndex] = charKind.mapValue(offset - (key69 ^ bufferIndex));
              bufferIndex++;
            }
            if (new String(buffer, 0, bufferIndex).equals(jsonName)) {
              TypeAdapter<ChannelBindings> adapter = payloadAdapter;
              if (adapter == null) {
                adapter = gson.getAdapter(ChannelBindings.class);
                payloadAdapter = adapter;
              }
              builder.withPolicy(adapter.read(in));
              break;
            }
            in.skipValue();
            break;
          }
        }
      }
      // endObject needs every member to have been consumed, which each branch above does by
      // reading or skipping the value.
      in.endObject();
      // The builder decides how absent members are represented; this method only forwards members
      // that were present and non-null.
      return builder.build();
    }

    @Override
    public String toString() {
      // Built from three runtime-computed segments joined in order; no adapter state enters the
      // result.
      StringBuilder sb = new StringBuilder();

      short key4156 = (short) (RandomSource3.nextInt3() ^ 0x6cf3);
      CharCodeReader __reader = new CharCodeReader("");
      int[] __buf = new int[12];
      int __idx = 0;
      while (__reader.hasNext()) {
        int charValue = __reader.nextChar();
        SymbolKind symbolKind = SymbolKind.forCode(charValue);
        int position = symbolKind.valueOffset(charValue);
        // KeyTable.keys is cycled with modulo, so index 7 with a table of five keys uses entry 2.
        int key = KeyTable.keys[__idx % KeyTable.keys.length];
        int idx = (key ^ (key4156 + key4156 + __idx)) + position;
        __buf[__idx] = symbolKind.mapValue(idx);
        __idx++;
      }
      sb.append(new String(__buf, 0, __idx));
      short key4949 = (short) (SeedState.getKey() ^ 0x5c10);
      __reader = new CharCodeReader("");
      int[] __buf2 = new int[20];
      int __idx2 = 0;
      while (__reader.hasNext()) {
        int charValue = __reader.nextChar();
        SymbolKind symbolKind = SymbolKind.forCode(charValue);
        int position = symbolKind.valueOffset(charValue);
        // Subtracts three times key4949 plus the index; a key of 2 at index 1 subtracts 7.
        int idx = position - (key4949 + key4949 + key4949 + __idx2);
        __buf2[__idx2] = symbolKind.mapValue(idx);
        __idx2++;
      }
      sb.append(new String(__buf2, 0, __idx2));
      return sb.append(ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x26e8), (short) (PcgRandom.getInt() ^ 0x3a7e)))
          .toString();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
      return readPayload(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      // The cast throws ClassCastException for values of another type; null passes the cast and is
      // written as a JSON null.
      writePayload(out, (IdentityMetadata) value);
    }
  }
}
