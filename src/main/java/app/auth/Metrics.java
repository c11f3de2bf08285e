/*
 * Turns a descriptor into a JSON object and back, using Gson. The nested adapter's write emits
 * eight members in a fixed order: two longs, five ints and a list of Rgb entries. Each member name
 * is computed when write runs, either by a decode helper or by an inline loop over character
 * codes. Its read matches incoming names against another set of computed names and routes each
 * value to a builder setter. The three element adapters are fetched from the owning Gson on first
 * use and cached in fields shared by write and read. The outer class only forwards its constructor
 * arguments to ChunkHeader.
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

final class Metrics extends ChunkHeader {

    /**
     * Passes all eight values to ChunkHeader in the same order and adds no state of its own.
     */
    Metrics(final long startTime, final long endTime, final int flags, final int port, final int version, final int timeoutSeconds, final int maxAttempts, final List<Rgb> platformEntries) {
        super(startTime, endTime, flags, port, version, timeoutSeconds, maxAttempts, platformEntries);
    }

    /**
     * One adapter instance belongs to one Gson, and element adapters for Long, Integer and
     * List<Rgb> are looked up through that Gson.
     */
    static final class GsonTypeAdapter extends TypeAdapter<DisplayPngCharacteristicsDescriptor> {

        private final Gson gson;
        /**
         * These are lazily filled caches. Volatile makes an adapter stored by one thread visible
         * to others. Two threads racing on a null field may each call getAdapter and store an
         * adapter for the same type, so the JSON produced does not change.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<List<Rgb>> listAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter out, final DisplayPngCharacteristicsDescriptor instance)
                throws IOException {
            // A null descriptor becomes JSON null, which read's NULL branch turns back into null.
            if (instance == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Each name comes from a decode call whose short keys are a runtime value XORed with a
            // constant and cut to its low 16 bits. Every name must be written right before its
            // matching value, or the pairs in the object shift.
            out.name(SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x2162), (short) (RandomSource2.nextInt2() ^ 0x3c76)));
            // The field is read once into a local, so the null check and the write use the same
            // reference even if another thread stores the field in between.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            longAdapter.write(out, instance.getStartTime());
            out.name(SecurityChecks2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2ba1), (short) (RandomSource3.nextInt3() ^ 0xbb2)));
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
                this.longAdapter = longAdapter1 = this.gson.getAdapter(Long.class);
            }
            longAdapter1.write(out, instance.getEndTime());
            out.name(ReflectionHelper.decodeString("", (short) (SeedState.getKey() ^ 0x6a64)));
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            intAdapter.write(out, instance.getFlags());

            // Both shorts keep only the low 16 bits and are sign-extended when used in int
            // arithmetic. SymbolKind classifies each code, and the code's offset is shifted and
            // mapped back. Code i becomes valueOffset - (portBase + i) + portShift, so at i = 3
            // the amount subtracted is portBase + 3. The buffer holds nine codes, and a longer
            // sequence throws ArrayIndexOutOfBoundsException.
            final short portBase = (short) (EntropySource.computeIntValue() ^ 0xffffa544);
            final short portShift = (short) (EntropySource.computeIntValue() ^ 0xffffcc4a);
            final int[] portChars = new int[9];
            final CharCodeReader portReader = new CharCodeReader("");
            int portLength = 0;
            while (portReader.hasNext()) {
                final int code = portReader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(code);
                portChars[portLength] = kind.mapValue(kind.valueOffset(code) - (portBase + portLength) + portShift);
                portLength++;
            }
            // The int array entries are taken as code points, and only the first portLength of
            // them go into the name.
            out.name(new String(portChars, 0, portLength));
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
                this.intAdapter = intAdapter1 = this.gson.getAdapter(Integer.class);
            }
            intAdapter1.write(out, instance.getPort());

            // This loop adds versionBase + i to each offset instead of subtracting it, and has
            // room for eleven codes.
            final short versionBase = (short) (EntropySource.computeIntValue() ^ 0xffff9b59);
            final int[] versionChars = new int[11];
            final CharCodeReader versionReader = new CharCodeReader("");
            int versionLength = 0;
            while (versionReader.hasNext()) {
                final int code = versionReader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(code);
                versionChars[versionLength] = kind.mapValue(versionBase + versionLength + kind.valueOffset(code));
                versionLength++;
            }
            out.name(new String(versionChars, 0, versionLength));
            TypeAdapter<Integer> intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
                this.intAdapter = intAdapter2 = this.gson.getAdapter(Integer.class);
            }
            intAdapter2.write(out, instance.getVersion());
            out.name(ProbeUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffa5ed)));
            TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
                this.intAdapter = intAdapter3 = this.gson.getAdapter(Integer.class);
            }
            intAdapter3.write(out, instance.getTimeoutSeconds());

            // The parentheses matter because + binds tighter than ^. Each code gets attemptsBase
            // XOR its index, so index 1 flips only the lowest bit of the base.
            final short attemptsBase = (short) (RandomSource2.nextInt2() ^ 0x80b);
            final int[] attemptsChars = new int[9];
            final CharCodeReader attemptsReader = new CharCodeReader("");
            int attemptsLength = 0;
            while (attemptsReader.hasNext()) {
                final int code = attemptsReader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(code);
                attemptsChars[attemptsLength] = kind.mapValue((attemptsBase ^ attemptsLength) + kind.valueOffset(code));
                attemptsLength++;
            }
            out.name(new String(attemptsChars, 0, attemptsLength));
            TypeAdapter<Integer> intAdapter4 = this.intAdapter;
            if (intAdapter4 == null) {
                this.intAdapter = intAdapter4 = this.gson.getAdapter(Integer.class);
            }
            intAdapter4.write(out, instance.getMaxAttempts());
            // The list member's name is always written. It is followed either by null or by the
            // list serialized through an adapter for List<Rgb>.
            out.name(SecurityChecks2.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x47d9)));
            if (instance.getPlatformEntries() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<Rgb>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // TypeToken.getParameterized keeps the Rgb element type, so each entry is
                    // serialized by the Rgb adapter. The cast is unchecked because getAdapter
                    // returns a wildcard-typed adapter.
                    this.listAdapter = listAdapter = (TypeAdapter<List<Rgb>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, Rgb.class)
                    );
                }
                listAdapter.write(out, instance.getPlatformEntries());
            }
            out.endObject();
        }

        @Override
        public DisplayPngCharacteristicsDescriptor read(final JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The builder starts from default values, so any member that is absent, null or
            // unmatched keeps its default.
            DisplayPngCharacteristicsDescriptorBuilder resultBuilder = DisplayPngCharacteristicsDescriptor.defaultInstance();
            while (in.hasNext()) {
                final String name = in.nextName();
                // A member with a JSON null value is consumed and skipped, leaving the builder's
                // value unchanged.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // The hash only narrows the candidates, so equals confirms the name. If the name
                // differs, control falls through into default because the case body has no break.
                switch (name.hashCode()) {
                    case 3444077:
                        if (name.equals(SecurityChecks2.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x68ed)))) {
                            TypeAdapter<List<Rgb>> listAdapter = this.listAdapter;
                            if (listAdapter == null) {
                                this.listAdapter = listAdapter = (TypeAdapter<List<Rgb>>) this.gson.getAdapter(
                                        TypeToken.getParameterized(List.class, Rgb.class)
                                );
                            }
                            resultBuilder.setItems(listAdapter.read(in));
                            continue;
                        }
                    // The name is checked against seven computed strings in turn, and the first
                    // equal one picks the setter. All of these strings are rebuilt for every
                    // member read, so cost grows with the number of members.
                    default:
                        final String c = StringCodec.decode(
                                "",
                                (short) (PcgRandom.getInt() ^ 0x57d0),
                                (short) (PcgRandom.getInt() ^ 0x6e38)
                        );
                        if (!c.equals(name)) {
                            // Because + binds tighter than ^, code i becomes KEY[i % KEY.length] ^
                            // (2 * timeBase + i * timeStep), plus the offset. The modulo lets the
                            // key table be shorter than the name.
                            final short timeBase = (short) (EntropySource.computeIntValue() ^ 0xffffde3c);
                            final short timeStep = (short) (EntropySource.computeIntValue() ^ 0xffff989d);
                            final int[] timeChars = new int[6];
                            final CharCodeReader timeReader = new CharCodeReader("");
                            int timeLength = 0;
                            while (timeReader.hasNext()) {
                                final int code = timeReader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                final int offset = kind.valueOffset(code);
                                timeChars[timeLength] = kind.mapValue(
                                        (KeyTable.KEY[timeLength % KeyTable.KEY.length] ^ timeBase + timeBase + timeLength * timeStep)
                                                + offset);
                                timeLength++;
                            }
                            final String c1 = new String(timeChars, 0, timeLength);
                            // The first two matches read longs into setDurationMillis and
                            // setTimeMillis. The rest read ints into setPageIndex, setPageSize,
                            // setFlags, setStatus and setLimit.
                            if (!c1.equals(name)) {
                                final String c2 = SymbolCodec.decode(
                                        "",
                                        (short) (EntropySource.computeIntValue() ^ 0xffffa483),
                                        (short) (EntropySource.computeIntValue() ^ 0xffffe0eb)
                                );
                                if (!c2.equals(name)) {
                                    final String c3 = LabelCodec.decode(
                                            "",
                                            (short) (SeedState.getKey() ^ 0x2dae)
                                    );
                                    if (!c3.equals(name)) {
                                        final String str = NameCodec.decode(
                                                "",
                                                (short) (RandomSource3.nextInt3() ^ 0x26ef)
                                        );
                                        if (!str.equals(name)) {
                                            // Same precedence as above: code i is KEY[i %
                                            // KEY.length] ^ (2 * statusBase + i), plus its offset,
                                            // with six slots available.
                                            final short statusBase = (short) (PcgRandom.getInt() ^ 0x7972);
                                            final int[] statusChars = new int[6];
                                            final CharCodeReader statusReader = new CharCodeReader("");
                                            int statusLength = 0;
                                            while (statusReader.hasNext()) {
                                                final int code = statusReader.nextChar();
                                                final SymbolKind kind = SymbolKind.forCode(code);
                                                final int offset = kind.valueOffset(code);
                                                statusChars[statusLength] = kind.mapValue(
                                                        (KeyTable.KEY[statusLength % KeyTable.KEY.length] ^ statusBase + statusBase + statusLength)
                                                                + offset);
                                                statusLength++;
                                            }
                                            final String c4 = new String(statusChars, 0, statusLength);
                                            if (!c4.equals(name)) {
                                                final String str1 = KeyCodec.decode(
                                                        "",
                                                        (short) (SeedState.getKey() ^ 0x23a1)
                                                );
                                                if (!str1.equals(name)) {
                                                    // skipValue consumes the whole value, nested arrays
                                                    // and objects included. The break leaves only the
                                                    // switch, so the while loop goes on to the next
                                                    // member.
                                                    in.skipValue();
                                                    break;
                                                } else {
                                                    TypeAdapter<Integer> intAdapter = this.intAdapter;
                                                    if (intAdapter == null) {
                                                        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                                                    }
                                                    resultBuilder.setLimit(intAdapter.read(in));
                                                }
                                            } else {
                                                TypeAdapter<Integer> intAdapter = this.intAdapter;
                                                if (intAdapter == null) {
                                                    this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                                                }
                                                resultBuilder.setStatus(intAdapter.read(in));
                                            }
                                        } else {
                                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                                            if (intAdapter == null) {
                                                this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                                            }
                                            resultBuilder.setFlags(intAdapter.read(in));
                                        }
                                    } else {
                                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                                        if (intAdapter == null) {
                                            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                                        }
                                        resultBuilder.setPageSize(intAdapter.read(in));
                                    }
                                } else {
                                    TypeAdapter<Integer> intAdapter = this.intAdapter;
                                    if (intAdapter == null) {
                                        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                                    }
                                    resultBuilder.setPageIndex(intAdapter.read(in));
                                }
                            } else {
                                TypeAdapter<Long> longAdapter = this.longAdapter;
                                if (longAdapter == null) {
                                    this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                                }
                                resultBuilder.setTimeMillis(longAdapter.read(in));
                            }
                        } else {
                            TypeAdapter<Long> longAdapter = this.longAdapter;
                            if (longAdapter == null) {
                                this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                            }
                            resultBuilder.setDurationMillis(longAdapter.read(in));
                        }
                }
            }
            // The closing brace has to be consumed before building, so the reader is left just
            // after this object.
            in.endObject();
            return resultBuilder.build();
        }

        @Override
        public String toString() {
            // The text is built from three runtime-computed segments: a twelve-code prefix, a
            // decoded middle and a one-code suffix.
            final StringBuilder builder = new StringBuilder();
            final short prefixBase = (short) (PcgRandom.getInt() ^ 0x6113);
            final short prefixShift = (short) (PcgRandom.getInt() ^ 0x7630);
            final int[] prefixChars = new int[12];
            final CharCodeReader prefixReader = new CharCodeReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                final int code = prefixReader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(code);
                prefixChars[prefixLength] = kind.mapValue(kind.valueOffset(code) - (prefixBase + prefixLength) - prefixShift);
                prefixLength++;
            }
            builder.append(new String(prefixChars, 0, prefixLength))
                    .append(TagCodec.decode("", (short) (RandomSource3.nextInt3() ^ 0x406)));

            final short suffixBase = (short) (EntropySource.computeIntValue() ^ 0xffffa551);
            final short suffixStep = (short) (EntropySource.computeIntValue() ^ 0xffffcc71);
            final int[] suffixChars = new int[1];
            final CharCodeReader suffixReader = new CharCodeReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                final int code = suffixReader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(code);
                // Code i becomes valueOffset minus (KEY[i % KEY.length] ^ (i * suffixStep +
                // suffixBase)), with room for one code only.
                suffixChars[suffixLength] = kind.mapValue(kind.valueOffset(code)
                        - (KeyTable.KEY[suffixLength % KeyTable.KEY.length] ^ suffixLength * suffixStep + suffixBase));
                suffixLength++;
            }
            return builder.append(new String(suffixChars, 0, suffixLength)).toString();
        }

    }

    public static void record(float p0) {
        
    }
    public static void adjust(float p0) {
        
    }
    public static void reset(float p0) {
        
    }
}
