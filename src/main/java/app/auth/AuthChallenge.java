/*
 * Immutable CheckResult that holds a user key, a list of extensions, an optional attempt code and
 * an optional status marker, and hands each back through the base-class accessors. getSettings
 * wraps the instance in a ReportBuilder. equals and hashCode work from the four accessor values,
 * so any CheckResult holding equal values matches. toString joins labels built at run time with
 * the field values.
 */
package app.auth;

import java.util.List;

final class AuthChallenge extends CheckResult {

    private final BindingKey2 userId;
    private final List<Extension> scopes;
    private final Integer attempt;
    private final ResultMarker context;

    /**
     * Stores the arguments as given. userId and scopes must be non-null because equals and
     * hashCode call methods on them directly; attempt and context may be null.
     */
    AuthChallenge(final BindingKey2 userId, final List<Extension> scopes, final Integer attempt,
            final ResultMarker context) {
        this.userId = userId;
        this.scopes = scopes;
        this.attempt = attempt;
        this.context = context;
    }

    @Override
    public BindingKey2 getPolicyInfo() {
        return userId;
    }

    @Override
    public List<Extension> getItems() {
        return scopes;
    }

    @Override
    Integer computeCode() {
        return attempt;
    }

    @Override
    ResultMarker computeStatus() {
        return context;
    }

    @Override
    public ValueFactory3 getSettings() {
        // Each call returns a new ReportBuilder bound to this instance.
        return new ReportBuilder(this);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Accepts any CheckResult, not only AuthChallenge, and compares through the other object's
        // accessors, so different subclasses holding the same values are equal.
        if (o instanceof CheckResult) {
            final CheckResult that = (CheckResult) o;
            return (this.userId.equals(that.getPolicyInfo()))
                    && (this.scopes.equals(that.getItems()))
                    && ((this.attempt == null)
                    ? (that.computeCode() == null) : this.attempt.equals(that.computeCode()))
                    && ((this.context == null)
                    ? (that.computeStatus() == null) : this.context.equals(that.computeStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in the same way: multiply the running value by 1000003, then XOR in
        // the field's hash, with a null attempt or context counting as 0. Starting from 1, the
        // first step gives 1000003 before userId's hash is XORed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= userId.hashCode();
        h$ *= 1000003;
        h$ ^= scopes.hashCode();
        h$ *= 1000003;
        h$ ^= (attempt == null) ? 0 : attempt.hashCode();
        h$ *= 1000003;
        h$ ^= (context == null) ? 0 : context.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Appends a helper-built label before each of userId, scopes and attempt, in that order.
        // Each helper key mixes a fresh generator value with a constant.
        final StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x3710))).append(userId)
                .append(Diagnostics2.decodeString("",
                        (short) (RandomSource2.nextInt2() ^ 0x2b83), (short) (RandomSource2.nextInt2() ^ 0x6816)))
                .append(scopes)
                .append(ReflectiveLoader2.decodeString("",
                        (short) (RandomSource4.nextRandomInt() ^ 0xffff8d70),
                        (short) (RandomSource4.nextRandomInt() ^ 0xffffd9aa))).append(attempt);
        // The label before the context is decoded glyph by glyph
        final short key = (short) (RandomSource5.nextInt5() ^ 0xffffbbfa);
        final short offset = (short) (RandomSource5.nextInt5() ^ 0xffffbe87);
        // Holds at most 29 code points, one per glyph. Each is the glyph value plus the key plus
        // its index, minus the offset, and only the first length entries form the label.
        final int[] codePoints = new int[29];
        final GlyphReader glyphs = new GlyphReader("");
        int length = 0;
        while (glyphs.hasNext()) {
            final int glyph = glyphs.next();
            final GlyphMapper mapper = GlyphMapper.of(glyph);
            codePoints[length] = mapper.fromValue(key + length + mapper.toValue(glyph) - offset);
            length++;
        }
        // The context value and a closing label end the text. A null attempt or context is printed
        // as "null" by StringBuilder.
        return builder.append(new String(codePoints, 0, length)).append(context)
                .append(ObfuscatedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x132d))).toString();
    }

}
