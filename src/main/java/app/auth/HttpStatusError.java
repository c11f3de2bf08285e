/*
 * Immutable network error made of an Origin and an optional HTTP status code. Equality and hashing
 * use only these two values.
 */
package app.auth;

import ch.nevis.mobile.sdk.util.DefaultNetworkError;

final class HttpStatusError extends DefaultNetworkError {
    private final Origin origin;
    /**
     * May be null; both hashCode and equals handle that case, while origin must be non-null or
     * they throw NullPointerException.
     */
    private final Integer statusCode;

    HttpStatusError(final Origin origin, final Integer statusCode) {
        this.origin = origin;
        this.statusCode = statusCode;
    }

    @Override
    public Origin ___109() {
        return this.origin;
    }

    @Override
    public Integer internalHttpStatusCode() {
        return this.statusCode;
    }

    @Override
    public int hashCode() {
        // The result is (1000003 ^ origin hash) * 1000003, XORed with the status hash. A null
        // status contributes 0, so the result is just the origin term.
        int n = 1000003;
        final int n2 = (n ^= this.origin.hashCode()) * 1000003;
        final Integer statusCode = this.statusCode;
        n = (n2 ^ ((statusCode == null) ? 0 : statusCode.hashCode()));
        return n;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DefaultNetworkError, comparing through its accessors, so a different
        // implementation with the same origin and status is equal.
        if (o instanceof DefaultNetworkError) {
            final DefaultNetworkError defaultNetworkError = (DefaultNetworkError)o;
            if (this.origin.equals(defaultNetworkError.___109())) {
                final Integer statusCode = this.statusCode;
                final Integer internalHttpStatusCode = defaultNetworkError.internalHttpStatusCode();
                // Null-safe comparison: two null status codes count as equal.
                if ((statusCode == null) ? (internalHttpStatusCode == null) : statusCode.equals(internalHttpStatusCode)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        // The text is built as a generated prefix, then the origin, a generated separator, the
        // status code and a generated suffix. The prefix buffer holds up to 30 code points and the
        // suffix buffer holds 1.
        final StringBuilder builder = new StringBuilder();
        final short prefixKey = (short)(RandomSource2.nextInt2() ^ 0x1DF9);
        final int[] prefix = new int[30];
        final CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasMore()) {
            final int codePoint = prefixReader.nextCodePoint();
            final GlyphTable table = GlyphTable.forCodePoint(codePoint);
            prefix[prefixLength] = table.toCodePoint(prefixKey + prefixKey + prefixKey + prefixLength + table.toOrdinal(codePoint));
            prefixLength++;
        }
        builder.append(new String(prefix, 0, prefixLength)).append(this.origin)
                .append(ZipScanner.decodeLabel("", (short)(RandomSource2.nextInt2() ^ 0x7D56))).append(this.statusCode);
        final short suffixKey = (short)(RandomSource3.nextInt3() ^ 0x115D);
        final int[] suffix = new int[1];
        final CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasMore()) {
            final int codePoint = suffixReader.nextCodePoint();
            final GlyphTable table = GlyphTable.forCodePoint(codePoint);
            suffix[suffixLength] = table.toCodePoint(table.toOrdinal(codePoint) - (suffixKey + suffixLength));
            suffixLength++;
        }
        return builder.append(new String(suffix, 0, suffixLength)).toString();
    }
}
