/*
 * Immutable holder of nine request settings behind the DispatchedResource interface. Every getter,
 * equals, hashCode and toString calls invoke with a fixed numeric code; invoke reduces it modulo a
 * divisor derived from MaskSource.mask(), and the remainder picks a field, a derived object or an
 * Object method, passing other remainders to the superclass. The constants in the getters and the
 * case labels in invoke must therefore change together, or a getter returns the wrong field or
 * fails its cast.
 */
package app.auth;

import java.util.Arrays;
import java.util.List;

final class OperationParams extends DispatchedResource {
    private final String extra;
    private final String label;
    private final Credential kind;
    private final List<String> tags;
    private final boolean enabled;
    private final byte[] payload;
    private final int version;
    private final int count;
    private final Environment source;

    /**
     * No argument is checked; source, kind, label and tags must be non-null because equals and
     * hashCode dereference them, while extra may be null and payload may be null for the Arrays
     * helpers.
     */
    OperationParams(Environment source, int version, Credential kind, int count, String label, boolean enabled, List<String> tags, String extra, byte[] payload) {
        this.source = source;
        this.version = version;
        this.kind = kind;
        this.count = count;
        this.label = label;
        this.enabled = enabled;
        this.tags = tags;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) invoke(88082, o);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(241264);
    }

    @Override
    public Environment getSettings() {
        return (Environment) invoke(27517);
    }

    @Override
    public int getCount() {
        return (Integer) invoke(172576);
    }

    @Override
    public Credential getConfig() {
        return (Credential) invoke(202585);
    }

    @Override
    public int getVersion() {
        return (Integer) invoke(85039);
    }

    @Override
    public String getKey() {
        return (String) invoke(87546);
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) invoke(207596);
    }

    @Override
    public List<String> getItems() {
        return (List) invoke(117555);
    }

    @Override
    String getLabel() {
        return (String) invoke(175073);
    }

    @Override
    byte[] getPayload() {
        return (byte[]) invoke(215088);
    }

    @Override
    public String toString() {
        return (String) invoke(247288);
    }

    @Override
    public RequestBuilder9 getProvider() {
        return (RequestBuilder9) invoke(207595);
    }

    // Selects the operation from the remainder of the code; unknown ones go to the superclass.
    @Override
    public Object invoke(int code, Object... args) {
        int index = code % (MaskSource.mask() ^ 0xf15ead13);
        switch (index) {
        case 3: {
            return extra;
            
        }
        // payload here and tags in case 8 are handed out as the stored references, not copies, so
        // mutating them changes this instance and its hash.
        case 2: {
            return payload;
            
        }
        case 7: {
            return version;
            
        }
        case 5: {
            return count;
            
        }
        case 8: {
            return tags;
            
        }
        case 6: {
            return source;
            
        }
        case 4: {
            return kind;
            
        }
        case 13: {
            return enabled;
            
        }
        case 11: {
            return label;
            
        }
        // Builds a fresh SecurityConfig around this instance on every call.
        case 12: {
            return new SecurityConfig(this);
            
        }
        // Builds the text form: source, version, kind, count, label, enabled, tags, extra and
        // payload are appended in that order, each preceded by a separator string from a decoder
        // helper or an inline loop.
        case 2190: {
            StringBuilder builder = new StringBuilder()
                .append(LabelDecoder.decodeLabel("", (short) (BiasSource.bias() ^ 0x6935), (short) (BiasSource.bias() ^ 0x140a))).append(source);
            // Each inline loop walks a literal's code points, shifts each through CharCodec by an
            // offset from a mask and the position, and keeps the first n results; the int array
            // size caps the literal's length.
            short versionMask = (short) (BiasSource.bias() ^ 0x18e5);
            int[] beforeVersion = new int[14];
            StringCursor versionCursor = new StringCursor("");
            int versionLength = 0;
            while (versionCursor.hasNext()) {
                int codePoint = versionCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                beforeVersion[versionLength] = codec.fromValue(versionMask + versionLength + codec.toValue(codePoint));
                versionLength++;
            }
            builder.append(new String(beforeVersion, 0, versionLength)).append(version);
            short kindMask = (short) (SaltSource.salt() ^ 0x6cd9);
            int[] beforeKind = new int[15];
            StringCursor kindCursor = new StringCursor("");
            int kindLength = 0;
            while (kindCursor.hasNext()) {
                int codePoint = kindCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The offset here is three times kindMask plus the position, so it grows by one
                // per code point.
                beforeKind[kindLength] = codec.fromValue(kindMask + kindMask + kindMask + kindLength + codec.toValue(codePoint));
                kindLength++;
            }
            builder.append(new String(beforeKind, 0, kindLength)).append(kind);
            short countMask = (short) (BiasSource.bias() ^ 0x327);
            int[] beforeCount = new int[16];
            StringCursor countCursor = new StringCursor("");
            int countLength = 0;
            while (countCursor.hasNext()) {
                int codePoint = countCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Parenthesized, so the position is XORed into the mask before the code point
                // value is added.
                beforeCount[countLength] = codec.fromValue((countMask ^ countLength) + codec.toValue(codePoint));
                countLength++;
            }
            builder.append(new String(beforeCount, 0, countLength)).append(count)
                .append(FieldDecoder.decodeField("", (short) (MaskSource.mask() ^ 0xffffc950))).append(label)
                .append(EntryDecoder.decodeEntry("", (short) (SaltSource.salt() ^ 0x779c), (short) (SaltSource.salt() ^ 0x280e))).append(enabled)
                .append(ValueDecoder.decodeValue("", (short) (OffsetSource.offset() ^ 0x79be), (short) (OffsetSource.offset() ^ 0x43a0))).append(tags)
                .append(SegmentDecoder.decodeSegment("", (short) (PadSource.pad() ^ 0xffffbdfd), (short) (PadSource.pad() ^ 0xffffbb40))).append(extra);
            short payloadMask = (short) (StepSource.step() ^ 0xffffb378);
            int[] beforePayload = new int[31];
            StringCursor payloadCursor = new StringCursor("");
            int payloadLength = 0;
            while (payloadCursor.hasNext()) {
                int codePoint = payloadCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Since + binds tighter than ^, this subtracts ENTRIES[i % length] ^ (payloadMask
                // + i); the modulo wraps the table index, so a literal longer than the table
                // reuses its entries.
                beforePayload[payloadLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.ENTRIES[payloadLength % KeyTable.ENTRIES.length] ^ payloadMask + payloadLength));
                payloadLength++;
            }
            // Arrays.toString renders the bytes as a bracketed list and a null payload as the text
            // null.
            builder.append(new String(beforePayload, 0, payloadLength)).append(Arrays.toString(payload));
            short closingMask = (short) (SaltSource.salt() ^ 0x2ec5);
            int[] closing = new int[1];
            StringCursor closingCursor = new StringCursor("");
            int closingLength = 0;
            while (closingCursor.hasNext()) {
                int codePoint = closingCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                closing[closingLength] = codec.fromValue(codec.toValue(codePoint) - (closingMask ^ closingLength));
                closingLength++;
            }
            return builder.append(new String(closing, 0, closingLength)).toString();
            
        }
        default:
            if (index == 1168) {
                // Each field is XORed in and the running value multiplied by 1000003; enabled
                // contributes 1231 when true and 1237 when false. Example: if source.hashCode() is
                // 0, the first step is 1000003 * 1000003, which overflows int and wraps silently.
                int hash = (((((((source.hashCode() ^ 1000003) * 1000003 ^ version) * 1000003 ^ kind.hashCode()) * 1000003 ^ count) * 1000003 ^ label.hashCode()) * 1000003 ^ (enabled ? 1231 : 1237)) * 1000003 ^ tags.hashCode()) * 1000003;
                return (hash ^ (this.extra != null ? extra.hashCode() : 0)) * 1000003 ^ Arrays.hashCode(payload);
            } else if (index == 547) {
                Object rhs = args[0];
                if (rhs == this) {
                    return true;
                } else {

                    // Accepts any DispatchedResource, not only this class, and reads the other
                    // side through its getters, so instances of different implementations can
                    // compare equal.
                    if (rhs instanceof DispatchedResource) {
                        DispatchedResource that = (DispatchedResource) rhs;
                        // Pairs compared: version with getCount(), count with getVersion(), label
                        // with getKey(), extra null-safely with getLabel(); another
                        // OperationParams has its payload read directly rather than through
                        // getPayload().
                        return this.source.equals(that.getSettings()) && this.version == that.getCount() && this.kind.equals(that.getConfig()) && this.count == that.getVersion() && this.label.equals(that.getKey()) && this.enabled == that.isEnabled() && this.tags.equals(that.getItems()) && (this.extra == null ?
                            that.getLabel() == null :
                            extra.equals(that.getLabel())) && Arrays.equals(this.payload,
                            rhs instanceof OperationParams ?
                                ((OperationParams) rhs).payload :
                                that.getPayload());
                    }

                    return false;
                }
            }

            // Hands over the reduced index rather than the original code, so the superclass
            // switches on the remainder.
            return super.invoke(index, args);
        }
    }
}
