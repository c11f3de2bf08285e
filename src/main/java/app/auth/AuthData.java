/*
 * Gson adapter that writes and reads an ApplicationInfo2 as a JSON object with three members: a
 * descriptor, an identifier and a list of extensions. Member names are rebuilt from glyph
 * sequences on each call instead of being held as constants. The three delegate adapters are
 * fetched from the shared Gson on first use and cached in volatile fields, so later calls on any
 * thread reuse them. Reading fills a SessionBuilder3 from ApplicationInfo2.newBuilder and builds
 * the result when the object ends.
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

final class AuthData extends ExtensionsEntity {

    AuthData(AttestationKind descriptor, String identifier, List<Extension> extensions) {
        super(descriptor, identifier, extensions);
    }

    /**
     * The unchecked warning comes from casting the adapter that Gson returns for the run-time List
     * of Extension type.
     */
    @SuppressWarnings("unchecked")
    static final class GsonTypeAdapter extends TypeAdapter<ApplicationInfo2> {

        private final Gson gson;
        /**
         * Each delegate adapter starts as null and is filled by the first write or read that needs
         * it. If two threads race, the Gson lookup may simply run twice.
         */
        private volatile TypeAdapter<AttestationKind> descriptor_adapter;
        private volatile TypeAdapter<String> identifier_adapter;
        private volatile TypeAdapter<List<Extension>> extensions_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final ApplicationInfo2 object)
                throws IOException {
            // A null object is written as JSON null, not as an empty object, which matches read
            // returning null for a JSON null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name(ObfuscatedStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0x6256)));
            // Null members are written explicitly as null. Whether the name and the null then
            // appear in the output depends on the writer's serializeNulls setting.
            if (object.getDescriptor() == null) {
                writer.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // use the same adapter.
                TypeAdapter<AttestationKind> descriptor_adapter = this.descriptor_adapter;
                if (descriptor_adapter == null) {
                    this.descriptor_adapter = descriptor_adapter = gson.getAdapter(AttestationKind.class);
                }
                descriptor_adapter.write(writer, object.getDescriptor());
            }
            // The remaining field names are decoded glyph by glyph
            final short identifierKey = (short) (RandomSource3.nextInt3() ^ 0x16ed);
            // Room for at most 9 code points. Each glyph value is reduced by the key XOR the
            // glyph's index before it is mapped back.
            final int[] identifierCodePoints = new int[9];
            final GlyphReader identifierGlyphs = new GlyphReader("");
            int identifierLength = 0;
            while (identifierGlyphs.hasNext()) {
                final int glyph = identifierGlyphs.next();
                final GlyphMapper mapper = GlyphMapper.of(glyph);
                identifierCodePoints[identifierLength] =
                        mapper.fromValue(mapper.toValue(glyph) - (identifierKey ^ identifierLength));
                identifierLength++;
            }
            writer.name(new String(identifierCodePoints, 0, identifierLength));
            if (object.getIdentifier() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> identifier_adapter = this.identifier_adapter;
                if (identifier_adapter == null) {
                    this.identifier_adapter = identifier_adapter = gson.getAdapter(String.class);
                }
                identifier_adapter.write(writer, object.getIdentifier());
            }
            // Key for the third member name. Because + binds tighter than ^, each code point adds
            // the table entry at the wrapped index XOR (twice the key plus the index); with a
            // 3-entry table, index 3 wraps to entry 0.
            final short extensionsKey = (short) (RandomSource.nextInt() ^ 0x362e);
            final int[] extensionsCodePoints = new int[4];
            final GlyphReader extensionsGlyphs = new GlyphReader("");
            int extensionsLength = 0;
            while (extensionsGlyphs.hasNext()) {
                final int glyph = extensionsGlyphs.next();
                final GlyphMapper mapper = GlyphMapper.of(glyph);
                final int value = mapper.toValue(glyph);
                extensionsCodePoints[extensionsLength] = mapper.fromValue(
                        (DecodeKeys.TABLE[extensionsLength % DecodeKeys.TABLE.length]
                                ^ extensionsKey + extensionsKey + extensionsLength) + value);
                extensionsLength++;
            }
            writer.name(new String(extensionsCodePoints, 0, extensionsLength));
            if (object.getExtensions() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<Extension>> extensions_adapter = this.extensions_adapter;
                if (extensions_adapter == null) {
                    // TypeToken.getParameterized builds the List of Extension type at run time, so
                    // the returned adapter needs the unchecked cast.
                    this.extensions_adapter = extensions_adapter = (TypeAdapter<List<Extension>>)
                            gson.getAdapter(TypeToken.getParameterized(List.class, Extension.class));
                }
                extensions_adapter.write(writer, object.getExtensions());
            }
            writer.endObject();
        }

        @Override
        public ApplicationInfo2 read(final JsonReader reader) throws IOException {
            // A JSON null at the top level is consumed and produces a null result, with no builder
            // created.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            final SessionBuilder3 builder = ApplicationInfo2.newBuilder();
            // Each member name is checked against extensions, then descriptor, then identifier. A
            // matched member reads its value and continues the loop.
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // A member whose value is JSON null is consumed and skipped, so that builder
                // property keeps the builder's own default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // The cheap int hash test runs first, so the helper string is built only for names
                // with a matching hash.
                if (name.hashCode() == 3127922
                        && name.equals(ProbeUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2df7)))) {
                    TypeAdapter<List<Extension>> extensions_adapter = this.extensions_adapter;
                    if (extensions_adapter == null) {
                        this.extensions_adapter = extensions_adapter = (TypeAdapter<List<Extension>>)
                                gson.getAdapter(TypeToken.getParameterized(List.class, Extension.class));
                    }
                    builder.setItems(extensions_adapter.read(reader));
                    continue;
                }
                // The descriptor and identifier names are rebuilt on every pass for any name that
                // did not match extensions, so an object with many members repeats this work.
                final short descriptorKey = (short) (RandomSource2.nextInt2() ^ 0x7fdc);
                final int[] descriptorCodePoints = new int[15];
                final GlyphReader descriptorGlyphs = new GlyphReader("");
                int descriptorLength = 0;
                while (descriptorGlyphs.hasNext()) {
                    final int glyph = descriptorGlyphs.next();
                    final GlyphMapper mapper = GlyphMapper.of(glyph);
                    descriptorCodePoints[descriptorLength] =
                            mapper.fromValue((descriptorKey ^ descriptorLength) + mapper.toValue(glyph));
                    descriptorLength++;
                }
                // On a match, the value is read with the descriptor adapter and passed to
                // setOptions.
                if (new String(descriptorCodePoints, 0, descriptorLength).equals(name)) {
                    TypeAdapter<AttestationKind> descriptor_adapter = this.descriptor_adapter;
                    if (descriptor_adapter == null) {
                        this.descriptor_adapter = descriptor_adapter = gson.getAdapter(AttestationKind.class);
                    }
                    builder.setOptions(descriptor_adapter.read(reader));
                    continue;
                }
                final short identifierKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffb8f8);
                final int[] identifierCodePoints = new int[9];
                final GlyphReader identifierGlyphs = new GlyphReader("");
                int identifierLength = 0;
                while (identifierGlyphs.hasNext()) {
                    final int glyph = identifierGlyphs.next();
                    final GlyphMapper mapper = GlyphMapper.of(glyph);
                    identifierCodePoints[identifierLength] =
                            mapper.fromValue(mapper.toValue(glyph) - (identifierKey + identifierLength));
                    identifierLength++;
                }
                if (new String(identifierCodePoints, 0, identifierLength).equals(name)) {
                    TypeAdapter<String> identifier_adapter = this.identifier_adapter;
                    if (identifier_adapter == null) {
                        this.identifier_adapter = identifier_adapter = gson.getAdapter(String.class);
                    }
                    builder.setName(identifier_adapter.read(reader));
                    continue;
                }
                // A member that matches none of the three names is skipped whole, including any
                // nested object or array, so extra members do not stop reading.
                reader.skipValue();
            }
            reader.endObject();
            // build runs even when members were missing or null, so whether such input is accepted
            // is decided by the builder.
            return builder.build();
        }

        @Override
        public String toString() {
            // The label is a prefix of up to 12 code points, a helper-built middle part, and a
            // suffix with room for one code point.
            final StringBuilder builder = new StringBuilder();
            final short key = (short) (RandomSource5.nextInt5() ^ 0xffff9f46);
            final short step = (short) (RandomSource5.nextInt5() ^ 0xffffc2cf);
            final int[] prefixCodePoints = new int[12];
            final GlyphReader prefixGlyphs = new GlyphReader("");
            int prefixLength = 0;
            while (prefixGlyphs.hasNext()) {
                final int glyph = prefixGlyphs.next();
                final GlyphMapper mapper = GlyphMapper.of(glyph);
                // Precedence makes this (index times step) XOR key, and the glyph value is then
                // added. For example, at index 2 with step 3 the XOR operand is 6.
                prefixCodePoints[prefixLength] = mapper.fromValue((prefixLength * step ^ key) + mapper.toValue(glyph));
                prefixLength++;
            }
            final StringBuilder prefixed = builder.append(new String(prefixCodePoints, 0, prefixLength))
                    .append(ReflectiveLoader2.decodeString("",
                            (short) (RandomSource6.nextInt6() ^ 0x770d), (short) (RandomSource6.nextInt6() ^ 0x64ce)));
            final short offset = (short) (RandomSource4.nextRandomInt() ^ 0xffffb27b);
            final short shift = (short) (RandomSource4.nextRandomInt() ^ 0xffff805a);
            final int[] suffixCodePoints = new int[1];
            final GlyphReader suffixGlyphs = new GlyphReader("");
            int suffixLength = 0;
            while (suffixGlyphs.hasNext()) {
                final int glyph = suffixGlyphs.next();
                final GlyphMapper mapper = GlyphMapper.of(glyph);
                // Each suffix code point is offset plus index plus the glyph value minus shift; at
                // index 0 this is offset plus the value minus shift.
                suffixCodePoints[suffixLength] = mapper.fromValue(offset + suffixLength + mapper.toValue(glyph) - shift);
                suffixLength++;
            }
            return prefixed.append(new String(suffixCodePoints, 0, suffixLength)).toString();
        }

    }

}
