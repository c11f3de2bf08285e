/*
 * Error type built from two strings, with a nested Gson TypeAdapter that turns a Region into a
 * JSON object with two string properties and back. Writing emits the label under the first decoded
 * name and the tag under the second; JSON null stands for a null Region or a null property value.
 * Reading accepts the two names in any order, skips null values and unknown names, and builds the
 * result through a RegionBuilder. One String adapter is fetched lazily from Gson and cached for
 * both directions. Every exception, checked ones included, is rethrown unchanged from the shared
 * dispatcher.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ProfileJsonAdapterFactory extends NamedErrorBase
{
    ProfileJsonAdapterFactory(final String first, final String second) {
        // Passes both strings unchanged to NamedErrorBase.
        super(first, second);
    }

    static final class GsonTypeAdapter extends TypeAdapter
    {
        /**
         * Cache filled on first use. It is volatile so other threads see the stored adapter. If
         * two threads race, both fetch an adapter and the last write wins; each fetched adapter
         * works, so the race only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;
        
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }
        
        @Override
        public void write(final JsonWriter jsonWriter, final Object profile) throws IOException {
            // The writer and the profile become the two varargs elements that case 2 reads. The
            // profile must be a Region or null.
            this.dispatch(210089, jsonWriter, profile);
        }
        
        @Override
        public Object read(final JsonReader jsonReader) throws IOException {
            return this.dispatch(135058, jsonReader);
        }
        
        @Override
        public String toString() {
            return (String)this.dispatch(189765, new Object[0]);
        }

        public Region readProfile(final JsonReader jsonReader) throws IOException {
            return (Region)this.dispatch(145059, jsonReader);
        }

        public void writeProfile(final JsonWriter jsonWriter, final Region region) throws IOException {
            this.dispatch(170070, jsonWriter, region);
        }
        
        private Object dispatch(final int n, final Object... array) {
            try {
                switch (n % (KeyProvider.nextInt() ^ 0xf15ead13)) {
                    case 2: {
                        final JsonWriter jsonWriter = (JsonWriter)array[0];
                        final Region region = (Region)array[1];
                        // A null Region is written as JSON null instead of an empty object.
                        if (region == null) {
                            jsonWriter.nullValue();
                            break;
                        }
                        jsonWriter.beginObject();
                        jsonWriter.name(ClassNameDecoderA.decodeString("", (short)(KeyShift.value() ^ 0x4665), (short)(KeyShift.value() ^ 0x3e33)));
                        // A null label still writes its property name, followed by JSON null.
                        if (region.getLabel() == null) {
                            jsonWriter.nullValue();
                        }
                        else {
                            TypeAdapter<String> stringAdapter;
                            if ((stringAdapter = this.stringAdapter) == null) {
                                this.stringAdapter = (stringAdapter = this.gson.getAdapter(String.class));
                            }
                            stringAdapter.write(jsonWriter, region.getLabel());
                        }
                        // Decodes the second property name by lowering each code point by twice
                        // the key plus its position. The buffer holds four code points.
                        final short key = (short)(KeyShift.value() ^ 0x2f48);
                        final int[] chars = new int[4];
                        final CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            final int codePoint = reader.next();
                            final GlyphCodec codec = GlyphCodec.of(codePoint);
                            chars[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
                            length++;
                        }
                        jsonWriter.name(new String(chars, 0, length));
                        if (region.getTag() == null) {
                            jsonWriter.nullValue();
                        }
                        else {
                            TypeAdapter<String> stringAdapter2;
                            if ((stringAdapter2 = this.stringAdapter) == null) {
                                this.stringAdapter = (stringAdapter2 = this.gson.getAdapter(String.class));
                            }
                            stringAdapter2.write(jsonWriter, region.getTag());
                        }
                        jsonWriter.endObject();
                        break;
                    }
                    case 1: {
                        final JsonReader jsonReader = (JsonReader)array[0];
                        // A JSON null in place of the object is consumed and read back as a null
                        // Region.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        final RegionBuilder builder = Region.instance();
                        while (jsonReader.hasNext()) {
                            final String nextName = jsonReader.nextName();
                            // A property whose value is null is consumed and skipped, so the
                            // builder keeps its default for that field.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            nextName.hashCode();
                            final short key = (short)(KeyStep.value() ^ 0x6c5f);
                            final short offset = (short)(KeyStep.value() ^ 0x7fef);
                            final int[] chars = new int[5];
                            final CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                final int codePoint = reader.next();
                                final GlyphCodec codec = GlyphCodec.of(codePoint);
                                // Builds the first expected property name by shifting each code
                                // point by key plus its position minus offset. The buffer holds
                                // five code points.
                                chars[length] = codec.encode(key + length + codec.decode(codePoint) - offset);
                                length++;
                            }
                            if (new String(chars, 0, length).equals(nextName)) {
                                TypeAdapter<String> stringAdapter3;
                                if ((stringAdapter3 = this.stringAdapter) == null) {
                                    this.stringAdapter = (stringAdapter3 = this.gson.getAdapter(String.class));
                                }
                                // A matching name sets the builder's value from the next string
                                // token.
                                builder.withValue(stringAdapter3.read(jsonReader));
                                continue;
                            }
                            if (MapUtil.decode("", (short)(KeyProvider.nextInt() ^ 0xffff8d3c)).equals(nextName)) {
                                TypeAdapter<String> stringAdapter4;
                                if ((stringAdapter4 = this.stringAdapter) == null) {
                                    this.stringAdapter = (stringAdapter4 = this.gson.getAdapter(String.class));
                                }
                                builder.withTag(stringAdapter4.read(jsonReader));
                                continue;
                            }
                            // Properties with unrecognized names are skipped, so extra fields in
                            // the input do not stop parsing.
                            jsonReader.skipValue();
                        }
                        jsonReader.endObject();
                        // The Region comes from the builder only after the closing brace has been
                        // consumed.
                        return builder.getConfig();
                    }
                    case 4: {
                        return this.readProfile((JsonReader)array[0]);
                    }
                    case 5: {
                        this.writeProfile((JsonWriter)array[0], (Region)array[1]);
                        break;
                    }
                    case 2190: {
                        return NameDecoder.decode("", (short)(KeySeed.value() ^ 0xffffbae3))
                                + LabelDecoder.decode("", (short)(KeyShift.value() ^ 0x441b))
                                + SymbolDecoder.decode("", (short)(KeyTable.value() ^ 0xffffb34e));
                    }
                }
                // The write cases break out of the switch and end here, so they return null.
                return null;
            }
            catch (Throwable t) {
                // Any Throwable, including IOException from the reader or writer, is rethrown as
                // it is, so write and read still raise their declared IOException.
                throw rethrow(t);
            }
        }
        
        public Object invoke(final int n, final Object... array) {
            return this.dispatch(n, array);
        }
        
        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            // The generic cast is unchecked, so the original throwable propagates unwrapped. The
            // declared return type only lets callers write throw rethrow(t).
            throw (T)thrown;
        }
    }
}
