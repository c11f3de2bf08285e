/*
 * Provides a UafRequestValue subclass built from a status code, a message and a UAF request
 * string, plus a Gson TypeAdapter that reads and writes AuthResponse objects as JSON. The
 * adapter's read, write, readBody, writeBody and toString each pass a fixed selector to handle.
 * Handle reduces it by a value from MersenneTwister.nextInt() and switches on the result, so which
 * body runs depends on that generator. Reading fills AuthResponse.builder(), and writing emits
 * three named fields from the response's getters. The String and Integer adapters are fetched from
 * the Gson instance on first need and then reused.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class GsonAdapters2 extends UafRequestValue {

  /**
   * Adds nothing beyond passing the three values to UafRequestValue.
   */
  GsonAdapters2(Integer statusCode, String msg, String uafRequest) {
    super(statusCode, msg, uafRequest);
  }

  static final class GsonTypeAdapter extends TypeAdapter {
    private final Gson gson;
    /**
     * Filled lazily from gson and volatile, so a value set by one thread is visible to others. Two
     * threads that both see null each call getAdapter, and the last write stays.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    // Every public call is routed here; the selector is reduced by a runtime key.
    private Object handle(int n, Object ... args) {
      try {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
          case 1: {
            JsonReader jsonReader = (JsonReader)args[0];
            // A JSON null is consumed and yields null, which leaves the reader just past the
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
              jsonReader.nextNull();
              return null;
            }
            jsonReader.beginObject();
            HeadersBuilder headersBuilder = AuthResponse.builder();
            // Reads each member name. A null value is consumed and skipped, so the builder keeps
            // whatever it had for that field.
            while (jsonReader.hasNext()) {
              int n2;
              String string = jsonReader.nextName();
              if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
              }
              // The name's hashCode is tested first, and only a matching hash leads to the full
              // equals test against the built label. Every other name falls to the default branch
              // with n2 = -1.
              switch (string.hashCode()) {
                case -608293419: {
                  short headerKey = (short) (RandomSource2.nextInt2() ^ 0xe01);
                  short headerOffset = (short) (RandomSource2.nextInt2() ^ 0x7fe8);
                  int[] headerName = new int[10];
                  CodePointReader headerReader = new CodePointReader("");
                  int headerLength = 0;
                  while (headerReader.hasNext()) {
                    int codePoint = headerReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    headerName[headerLength] = codec.encode(headerKey + headerLength + codec.decode(codePoint) + headerOffset);
                    headerLength++;
                  }
                  n2 = string.equals(new String(headerName, 0, headerLength)) ? 0 : -1;
                  break;
                }
                default: {
                  n2 = -1;
                  break;
                }
              }
              switch (n2) {
                case 0: {
                  if (this.stringAdapter == null) {
                    this.stringAdapter = this.gson.getAdapter(String.class);
                  }
                  // The first label's value is read as a String and passed to setHeader.
                  headersBuilder.setHeader(this.stringAdapter.read(jsonReader));
                  break;
                }
                default: {
                  short statusKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffd1aa);
                  int[] statusName = new int[10];
                  CodePointReader statusReader = new CodePointReader("");
                  int statusLength = 0;
                  while (statusReader.hasNext()) {
                    int codePoint = statusReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    statusName[statusLength] = codec.encode(statusKey + statusKey + statusLength + codec.decode(codePoint));
                    statusLength++;
                  }
                  // In the default branch the name is tried against a second label, whose value is
                  // read as an Integer for setStatusCode. It is then tried against a third label,
                  // whose value is read as a String for addHeader. A name matching neither has its
                  // value skipped, so unknown members do not stop parsing.
                  if (new String(statusName, 0, statusLength).equals(string)) {
                    if (this.intAdapter == null) {
                      this.intAdapter = this.gson.getAdapter(Integer.class);
                    }
                    headersBuilder.setStatusCode(this.intAdapter.read(jsonReader));
                    break;
                  }
                  short msgKey = (short) (PcgRandom.getInt() ^ 0x5ed);
                  short msgOffset = (short) (PcgRandom.getInt() ^ 0x65f0);
                  int[] msgName = new int[2];
                  CodePointReader msgReader = new CodePointReader("");
                  int msgLength = 0;
                  while (msgReader.hasNext()) {
                    int codePoint = msgReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    msgName[msgLength] = codec.encode(codec.decode(codePoint) - (msgKey + msgLength) + msgOffset);
                    msgLength++;
                  }
                  if (!new String(msgName, 0, msgLength).equals(string)) {
                    jsonReader.skipValue();
                    break;
                  }
                  if (this.stringAdapter == null) {
                    this.stringAdapter = this.gson.getAdapter(String.class);
                  }
                  headersBuilder.addHeader(this.stringAdapter.read(jsonReader));
                  break;
                }
              }
            }
            // endObject needs every member value consumed, which the reads and skips above do.
            jsonReader.endObject();
            return headersBuilder.build();
          }
          case 5: {
            // Re-enters handle through writeBody, which uses its own fixed selector, so the case
            // that selector reaches depends again on the reduction.
            this.writeBody((JsonWriter) args[0], (AuthResponse) args[1]);
            return null;
          }
          case 2: {
            JsonWriter jsonWriter = (JsonWriter) args[0];
            AuthResponse authResponse = (AuthResponse) args[1];
            // A null response is written as a JSON null instead of an object.
            if (authResponse == null) {
              jsonWriter.nullValue();
              return null;
            }
            jsonWriter.beginObject();
            jsonWriter.name(OffsetDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff95f1)));
            // Each field name is written first. For a null getter, nullValue() follows, and
            // whether the name and null then appear depends on the writer's serializeNulls
            // setting.
            if (authResponse.getStatusCode() == null) {
              jsonWriter.nullValue();
            } else {
              if (this.intAdapter == null) {
                this.intAdapter = this.gson.getAdapter(Integer.class);
              }
              this.intAdapter.write(jsonWriter, authResponse.getStatusCode());
            }
            short msgKey = (short) (RandomSource2.nextInt2() ^ 0x2c1d);
            short msgStep = (short) (RandomSource2.nextInt2() ^ 0x5ea8);
            int[] msgName = new int[2];
            CodePointReader msgReader = new CodePointReader("");
            int msgLength = 0;
            while (msgReader.hasNext()) {
              int codePoint = msgReader.next();
              CharCodec codec = CharCodec.forChar(codePoint);
              msgName[msgLength] = codec.encode((msgLength * msgStep ^ msgKey) + codec.decode(codePoint));
              msgLength++;
            }
            jsonWriter.name(new String(msgName, 0, msgLength));
            if (authResponse.getMsg() == null) {
              jsonWriter.nullValue();
            } else {
              if (this.stringAdapter == null) {
                this.stringAdapter = this.gson.getAdapter(String.class);
              }
              this.stringAdapter.write(jsonWriter, authResponse.getMsg());
            }
            jsonWriter.name(DualKeyDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x412e), (short) (RandomSource3.nextInt3() ^ 0x55f5)));
            if (authResponse.getUafRequest() == null) {
              jsonWriter.nullValue();
            } else {
              if (this.stringAdapter == null) {
                this.stringAdapter = this.gson.getAdapter(String.class);
              }
              this.stringAdapter.write(jsonWriter, authResponse.getUafRequest());
            }
            jsonWriter.endObject();
            return null;
          }
          case 2190: {
            // Describes the adapter as a prefix, a type label and a closing piece from
            // IndexDecoder.
            StringBuilder stringBuilder = new StringBuilder();
            short prefixKey = (short) (RandomSource.nextInt() ^ 0x5333);
            int[] prefix = new int[12];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
              int codePoint = prefixReader.next();
              CharCodec codec = CharCodec.forChar(codePoint);
              prefix[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(codePoint));
              prefixLength++;
            }
            stringBuilder.append(new String(prefix, 0, prefixLength));
            short typeKey = (short) (SeedSource.nextSeed() ^ 0x7dc1);
            int[] typeName = new int[20];
            CodePointReader typeReader = new CodePointReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
              int codePoint = typeReader.next();
              CharCodec codec = CharCodec.forChar(codePoint);
              typeName[typeLength] = codec.encode(typeKey + typeKey + typeKey + typeLength + codec.decode(codePoint));
              typeLength++;
            }
            stringBuilder.append(new String(typeName, 0, typeLength));
            stringBuilder.append(IndexDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffe688)));
            return stringBuilder.toString();
          }
          case 4: {
            // Re-enters handle through readBody, which uses its own fixed selector.
            return this.readBody((JsonReader) args[0]);
          }
        }
        // Reduced selectors with no case return null, so read, readBody and toString would then
        // give null.
        return null;
      }
      catch (Throwable throwable) {
        // Any Throwable, including IOException from the reader or writer, is rethrown unchanged.
        // The throw keyword is only there for the language's flow rules, since sneakyThrow never
        // returns normally.
        throw sneakyThrow(throwable);
      }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
      // Returns whatever the reached case yields, as a plain Object because the adapter is
      // declared raw.
      return handle(155066, jsonReader);
    }

    public void writeBody(JsonWriter jsonWriter, AuthResponse authResponse) throws IOException {
      this.handle(35016, jsonWriter, authResponse);
    }

    public Object invoke(int n, Object ... args) {
      return this.handle(n, args);
    }

    @Override
    public String toString() {
      return (String)this.handle(197268);
    }

    public AuthResponse readBody(JsonReader jsonReader) throws IOException {
      return (AuthResponse)this.handle(145059, jsonReader);
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
      // Accepts any Object. The writing case casts args[1] to AuthResponse, so another type throws
      // ClassCastException, which the catch rethrows.
      this.handle(80037, jsonWriter, object);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked at run time, so the original Throwable is thrown as
      // is, whatever its type.
      throw (T) thrown;
    }
  }

}
