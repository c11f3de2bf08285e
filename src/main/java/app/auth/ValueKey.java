/*
 * Immutable abstract result holding a kind, an optional tag and a list of items; kind and items
 * are required to be non-null. Every accessor, as well as equals, hashCode and toString, forwards
 * to one private dispatch that picks a branch from the remainder of a selector. Equality accepts
 * any AbstractAuthResult with matching values, and getExtra returns a new AuthResultConfigBuilder
 * seeded with this object on each call.
 */
package app.auth;

import java.util.List;

abstract class ValueKey extends AbstractAuthResult {

    ValueKey(OperationHeader kind, String tag, List<ApplicationInfo2> items) {
        // Kind and items must be non-null, while tag may be null; equals, hashCode and toString
        // each handle a null tag.
        if (kind == null) {
            throw new NullPointerException(TextDecoder.decode("", (short) (KeySource.nextInt() ^ 0x79bd)));
        }
        this.kind = kind;
        this.tag = tag;
        if (items == null) {
            throw new NullPointerException(NameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x4e8f)));
        }
        this.items = items;
    }

    private final OperationHeader kind;
    private final String tag;
    private final List<ApplicationInfo2> items;

    private Object dispatch(int n, Object... objectArray) {
        // The branch comes from the selector modulo a run-time value. The public methods cast or
        // unbox the result, so they rely on their fixed selector reaching a matching case.
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return this.items;
            case 2:
                return this.tag;
            case 3:
                // Returns a new builder seeded with this object on each call.
                return new AuthResultConfigBuilder(this);
            case 547: {
                Object other = objectArray[0];
                if (other == this) {
                    return true;
                }
                // Any AbstractAuthResult is compared through its getters, so instances of
                // different subclasses with equal values are equal.
                if (!(other instanceof AbstractAuthResult)) {
                    return false;
                }
                AbstractAuthResult that = (AbstractAuthResult) other;
                return this.kind.equals(that.getKind())
                        && (this.tag == null ? that.getTag() == null : this.tag.equals(that.getTag()))
                        && this.items.equals(that.getItems());
            }
            case 1168: {
                // Computes (kind hash ^ 1000003) * 1000003, then xors the tag hash (or 0 when the
                // tag is null) and multiplies by 1000003. Because * binds tighter than ^, that
                // multiplication happens before the items hash is xored in.
                int hash = (this.kind.hashCode() ^ 1000003) * 1000003;
                return (hash ^ (this.tag != null ? this.tag.hashCode() : 0)) * 1000003 ^ this.items.hashCode();
            }
            case 2190: {
                // Decoded labels are interleaved with kind, tag and items; a null tag is appended
                // as the text "null".
                StringBuilder stringBuilder = new StringBuilder()
                        .append(SecurityChecks2.decodeWithKey("", (short) (OffsetSource.nextInt() ^ 0xffffb3e7))).append(this.kind)
                        .append(LabelDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x2050), (short) (RandomSource3.nextInt3() ^ 0x14db)))
                        .append(this.tag)
                        .append(MessageDecoder.decode("", (short) (KeySource.nextInt() ^ 0x399d), (short) (KeySource.nextInt() ^ 0x5a98)))
                        .append(this.items);
                // The closing text is decoded code point by code point
                short base = (short) (ShiftSource.nextInt() ^ 0xffffb980);
                short offset = (short) (ShiftSource.nextInt() ^ 0xffffaa78);
                int[] suffix = new int[1];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    // Each code point is shifted by base, plus its index, minus offset.
                    suffix[length] = transform.fromOffset(base + length + transform.toOffset(codePoint) - offset);
                    length++;
                }
                return stringBuilder.append(new String(suffix, 0, length)).toString();
            }
            case 2408:
                return this.kind;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(30559, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(106210);
    }

    @Override
    public String toString() {
        return (String) dispatch(64715);
    }

    @Override
    public OperationHeader getKind() {
        return (OperationHeader) dispatch(164973);
    }

    @Override
    public String getTag() {
        return (String) dispatch(122551);
    }

    @Override
    public List<ApplicationInfo2> getItems() {
        return (List) dispatch(115047);
    }

    @Override
    public ConfigBuilder9 getExtra() {
        return (ConfigBuilder9) dispatch(92540);
    }

    @Override
    public Object dispatch2(int n, Object... objectArray) {
        // Exposes the private dispatcher through the overridden dispatch2, so callers can reach
        // any branch by selector.
        return dispatch(n, objectArray);
    }

    /**
     * Returns the next value from the shared generator and does not use this object.
     */
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
