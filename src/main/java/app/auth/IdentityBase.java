/*
 * Holds four required values (appId, tenantId, facetId and an origin ChannelBindings) as an
 * immutable FinalChallengeParams. Its accessors, equals, hashCode and toString all route through
 * one private dispatch2 method. Each public method passes a fixed op code. dispatch2 reduces that
 * code modulo a divisor derived at runtime and branches on the remainder, so which branch an op
 * code reaches depends on MersenneTwister.nextInt(). The constructor rejects null for every field,
 * so the field, equality, hashing and text branches dereference them without null checks.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class IdentityBase extends FinalChallengeParams {

    private final String appId;
    private final String tenantId;
    private final String facetId;
    private final ChannelBindings origin;

    IdentityBase(String appId, String tenantId, String facetId, ChannelBindings origin) {
        if (appId == null) {
            // A null appId fails fast with a NullPointerException whose message is decoded at
            // runtime from a keyed string.
            throw new NullPointerException(ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x50f3)));
        }
        this.appId = appId;
        if (tenantId == null) {
            // The message key mixes a runtime value with a constant. Each scanned code point is
            // shifted by the key plus its index, so the same input character decodes differently
            // at different positions.
            short key = (short) (EntropySource.computeIntValue() ^ 0xffff8f92);
            // The buffer has room for at most 14 code points.
            int[] codePoints = new int[14];
            CodePointScanner scanner = new CodePointScanner("");
            int length = 0;
            while (scanner.hasMore()) {
                int codePoint = scanner.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codePoints[length] = mapper.encode(key + length + mapper.decode(codePoint));
                length++;
            }
            // Only the first length entries form the message, so unused array slots never reach
            // it.
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.tenantId = tenantId;
        if (facetId == null) {
            throw new NullPointerException(TextDecoder.decodeDual("", (short) (MersenneTwister.nextInt() ^ 0xffffb682), (short) (MersenneTwister.nextInt() ^ 0xffffc6c3)));
        }
        this.facetId = facetId;
        if (origin == null) {
            short key = (short) (RandomSource2.nextInt2() ^ 0x643f);
            int[] codePoints = new int[19];
            CodePointScanner scanner = new CodePointScanner("");
            int length = 0;
            while (scanner.hasMore()) {
                int codePoint = scanner.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Here the shift is twice the key plus the index, unlike the single key used for
                // the tenantId message.
                codePoints[length] = mapper.encode(key + key + length + mapper.decode(codePoint));
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.origin = origin;
    }

    @Override
    @SerializedName("appID")
    public String getAppId() {
        // Returns whatever dispatch2 yields for this op code. The cast fails with
        // ClassCastException if the chosen branch yields a non-String, and null comes back if no
        // branch matches.
        return (String) dispatch2(232594);
    }

    @Override
    public String getLabel() {
        return (String) dispatch2(32515);
    }

    @Override
    @SerializedName("facetID")
    public String getFacetId() {
        return (String) dispatch2(240100);
    }

    @Override
    public ChannelBindings getSettings() {
        return (ChannelBindings) dispatch2(232596);
    }

    @Override
    public boolean equals(Object obj) {
        // Unboxing throws NullPointerException if the op lands on no branch, because dispatch2
        // then returns null.
        return (Boolean) dispatch2(150607, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch2(173737);
    }

    @Override
    public String toString() {
        return (String) dispatch2(24699);
    }

    private Object dispatch2(int op, Object... args) {
        // The divisor is recomputed on every call, so the branch taken follows the current value
        // from MersenneTwister.nextInt(). A remainder that matches no branch leaves result null.
        int selector = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result = null;
        if (selector == 1) {
            result = appId;
        } else if (selector == 2) {
            result = tenantId;
        } else if (selector == 3) {
            result = origin;
        } else if (selector == 4) {
            result = facetId;
        } else if (selector == 547) {
            // Equality branch: any FinalChallengeParams whose four getters match counts as equal,
            // so objects of different subclasses can compare equal.
            Object other = args[0];
            boolean equal = true;
            if (other != this) {
                if (other instanceof FinalChallengeParams) {
                    FinalChallengeParams that = (FinalChallengeParams) other;
                    // tenantId is matched against the other object's getLabel(), and origin
                    // against its getSettings(). A null from any of those getters makes equals
                    // return false rather than throw.
                    if (!appId.equals(that.getAppId())
                            || !tenantId.equals(that.getLabel())
                            || !facetId.equals(that.getFacetId())
                            || !origin.equals(that.getSettings())) {
                        equal = false;
                    }
                } else {
                    equal = false;
                }
            }
            result = equal;
        } else if (selector == 1168) {
            // Hash branch: starts at 1, and for each field multiplies by 1000003 and then XORs in
            // the field's hash, in the same order as equals. Int overflow wraps silently. For
            // example, the first step gives 1000003, and if appId hashes to 3 the value becomes
            // 1000003 ^ 3 = 1000000.
            int h = 1;
            h *= 1000003;
            h ^= appId.hashCode();
            h *= 1000003;
            h ^= tenantId.hashCode();
            h *= 1000003;
            h ^= facetId.hashCode();
            h *= 1000003;
            h ^= origin.hashCode();
            result = h;
        } else if (selector == 2190) {
            // Text branch: a decoded prefix, then each field separated by decoded labels, then a
            // decoded suffix. origin contributes its own toString().
            StringBuilder sb = new StringBuilder();
            short prefixKey = (short) (RandomSource2.nextInt2() ^ 0x5f0a);
            // The prefix buffer holds up to 27 code points, each shifted by the key XOR its index.
            int[] prefix = new int[27];
            CodePointScanner prefixScanner = new CodePointScanner("");
            int prefixLength = 0;
            while (prefixScanner.hasMore()) {
                int codePoint = prefixScanner.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                prefix[prefixLength] = mapper.encode((prefixKey ^ prefixLength) + mapper.decode(codePoint));
                prefixLength++;
            }
            sb.append(new String(prefix, 0, prefixLength));
            sb.append(appId);
            sb.append(SecurityChecks2.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0x6dcd)));
            sb.append(tenantId);
            sb.append(Diagnostics2.decodeString("", (short) (PcgRandom.getInt() ^ 0x22be), (short) (PcgRandom.getInt() ^ 0x648a)));
            sb.append(facetId);
            sb.append(ReflectiveLoader2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffaaca), (short) (RandomSource4.nextRandomInt() ^ 0xfffffc13)));
            sb.append(origin);
            short suffixKey = (short) (SeedState.getKey() ^ 0x3f60);
            short suffixOffset = (short) (SeedState.getKey() ^ 0x64b);
            // The suffix buffer has room for a single code point, shifted by key plus index minus
            // a second offset.
            int[] suffix = new int[1];
            CodePointScanner suffixScanner = new CodePointScanner("");
            int suffixLength = 0;
            while (suffixScanner.hasMore()) {
                int codePoint = suffixScanner.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                suffix[suffixLength] = mapper.encode(suffixKey + suffixLength + mapper.decode(codePoint) - suffixOffset);
                suffixLength++;
            }
            sb.append(new String(suffix, 0, suffixLength));
            result = sb.toString();
        }
        return result;
    }

    @Override
    public Object invoke(int op, Object... args) {
        // Exposes the same op-code dispatch through the FinalChallengeParams entry point.
        return dispatch2(op, args);
    }
}
