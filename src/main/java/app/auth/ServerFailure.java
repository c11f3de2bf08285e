/*
 * An immutable error value that carries a description, an optional cause and the Server involved.
 * The constructor rejects each null argument with a NullPointerException whose text is decoded in
 * place. Every accessor and the equals, hashCode and toString overrides call dispatch with a fixed
 * selector. So field reads, comparison and formatting share one switch, and a reduced selector
 * with no case returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ServerFailure extends NetworkErrorBase2 {
    //#region
    private final String description;
    /**
     * Never null after construction: an absent cause is an empty Optional, not null.
     */
    private final Optional<Exception> cause;
    private final Server server;
    //#endregion


    ServerFailure(String description, Optional<Exception> cause, Server server) {
        // Checks run in field order, so when several arguments are null the description error is
        // thrown first.
        if (description == null) throw new NullPointerException(TextDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffb1b0)));
        this.description = description;
        if (cause == null) throw new NullPointerException(NoticeDecoder.decode("", (short) (PrimarySeed.value() ^ 0xffff8d90)));
        this.cause = cause;
        if (server == null) {
            // Message codes shift up by three times the key plus the position. The codes array
            // holds 11.
            short key = (short) (OffsetSeed.value() ^ 0xffffe2f6);
            int[] codes = new int[11];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codes[length] = mapper.fromIndex(key + key + key + length + mapper.toIndex(codePoint));
                length++;
            }
            throw new NullPointerException(new String(codes, 0, length));
        }
        this.server = server;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                return cause;
            case 460:
                return description;
            case 547: {
                Object o = args[0];
                if (o == this) {
                    return true;
                }
                boolean equal;
                // Any NetworkErrorBase2 is compared through its accessors, so a different
                // implementation with equal description, cause and server counts as equal.
                if (o instanceof NetworkErrorBase2) {
                    NetworkErrorBase2 that = (NetworkErrorBase2) o;
                    equal = this.description.equals(that.description()) && this.cause.equals(that.cause()) && this.server.equals(that.server());
                } else {
                    equal = false;
                }
                return equal;
            }
            case 1168: {
                // Each field gets multiply-then-xor by 1000003, in the same field order equals
                // uses. Starting from 1, the first step gives 1000003 before the description hash
                // is xored in.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.description.hashCode();
                h$ *= 1000003;
                h$ ^= this.cause.hashCode();
                h$ *= 1000003;
                h$ ^= this.server.hashCode();
                return h$;
            }
            case 2000:
                return server;
            case 2190: {
                // The result is laid out as decoded prefix, description, decoded segment, cause,
                // decoded separator, server, then decoded suffix.
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (PrimarySeed.value() ^ 0xffffdce9);
                short prefixStep = (short) (PrimarySeed.value() ^ 0xffffc5e3);
                int[] prefixCodes = new int[32];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Multiplication binds before xor, so each index gains (position × step) ^
                    // key.
                    prefixCodes[prefixLength] = mapper.fromIndex((prefixLength * prefixStep ^ prefixKey) + mapper.toIndex(codePoint));
                    prefixLength++;
                }
                builder.append(new String(prefixCodes, 0, prefixLength)).append(description);
                short causeKey = (short) (TableSeed.value() ^ 0x4886);
                short causeStep = (short) (TableSeed.value() ^ 0x23fe);
                int[] causeCodes = new int[8];
                CodePointReader causeReader = new CodePointReader("");
                int causeLength = 0;
                while (causeReader.hasNext()) {
                    int codePoint = causeReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // Addition binds before xor, so the shift is VALUES[i] ^ (2×causeKey +
                    // i×causeStep). At position 0 that is VALUES[0] ^ (2×causeKey). The key table
                    // index wraps by its length.
                    causeCodes[causeLength] = mapper.fromIndex((KeyTable.VALUES[causeLength % KeyTable.VALUES.length] ^ causeKey + causeKey + causeLength * causeStep)
                            + index);
                    causeLength++;
                }
                // The separator before the server is decoded in one call with two keys from the
                // same seed.
                builder.append(new String(causeCodes, 0, causeLength)).append(cause)
                        .append(PairKeyDecoder.decode("",
                                (short) (PrimarySeed.value() ^ 0xfffffee8), (short) (PrimarySeed.value() ^ 0xffffb126)))
                        .append(server);
                short suffixKey = (short) (SuffixSeed.value() ^ 0x7c52);
                int[] suffixCodes = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Suffix codes shift down by VALUES[i] ^ (suffixKey + i), since addition binds
                    // before xor. suffixCodes holds one.
                    suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                            - (KeyTable.VALUES[suffixLength % KeyTable.VALUES.length] ^ suffixKey + suffixLength));
                    suffixLength++;
                }
                return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
            }
        }
        return null;
    }

    // the getters retrieve the values of the private fields
    //#region
    @Override
    @SuppressWarnings("unchecked")
    public Optional<Exception> cause() {
        return (Optional<Exception>) dispatch(220371);
    }

    @Override
    public String description() {
        return (String) dispatch(228051);
    }

    @Override
    public Server server() {
        return (Server) dispatch(177070);
    }
    //#endregion

    //#region
    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(245645, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(38683);
    }

    @Override
    public String toString() {
        return (String) dispatch(12194);
    }
    //#endregion

    public Object invoke(int selector, Object... args) {
        // Exposes the whole switch to outside callers with any selector.
        return dispatch(selector, args);
    }
}
