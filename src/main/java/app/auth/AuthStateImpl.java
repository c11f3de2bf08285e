/*
 * Value holder for four final references (a RequestBuilder7, a ProtocolMessage, a DeviceInfo and a
 * KeyMaterial) that routes equals, hashCode, toString and every getter through one selector
 * method, compute. Each public method passes a fixed code, and compute reduces it modulo a runtime
 * value to pick a branch. Selectors it does not handle fall back to ServiceBase.invoke. Equality
 * compares all four fields against any ServiceBase through its getters, so an instance of another
 * ServiceBase subclass holding equal values compares equal.
 */
package app.auth;

final class AuthStateImpl extends ServiceBase {
    /**
     * Compared and hashed without a null check, so equals and hashCode expect it non-null; the
     * other three fields are null-checked.
     */
    private final RequestBuilder7 identity;
    private final ProtocolMessage secret;
    private final DeviceInfo token;
    private final KeyMaterial session;

    AuthStateImpl(RequestBuilder7 identity, ProtocolMessage secret, DeviceInfo token, KeyMaterial session) {
        this.identity = identity;
        this.secret = secret;
        this.token = token;
        this.session = session;
    }

    /**
     * Single dispatcher behind every public method: it reduces the code to a selector, runs the
     * matching branch, and boxes its result as an Object for the caller to cast.
     */
    private Object compute(int code, Object... args) {
        // Remainder of the code over MersenneTwister.nextInt() xor a constant; Java's % keeps the
        // sign of the code and throws ArithmeticException if the divisor is zero.
        int selector = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        // Selectors 4, 5, 6 and 7 return session, secret, token and identity directly; the getters
        // rely on these branches.
        if (selector != 4) {
            if (selector != 5) {
                if (selector != 6) {
                    if (selector != 7) {
                        // equal starts true and is cleared by the first failing comparison;
                        // nullHash is the hash contribution of a null session.
                        boolean equal = true;
                        int nullHash = 0;
                        if (selector != 547) {
                            if (selector != 1168) {
                                if (selector != 2190) {
                                    return super.invoke(selector, args);
                                }
                                // Builds the string form from decoded labels interleaved with
                                // identity, secret, token and session;
                                // StringBuilder.append(Object) writes null for a null field.
                                StringBuilder builder = new StringBuilder();
                                // Each label is rebuilt per code point: SymbolKind.forCode
                                // classifies it, valueOffset moves it into that kind's range, a
                                // key mixed with the index shifts it, and mapValue maps it back;
                                // only the first index entries of the array become the String.
                                short prefixKey = (short) (EntropySource.computeIntValue() ^ 0xffff8c4b);
                                int[] prefixCodes = new int[42];
                                CharCodeReader reader = new CharCodeReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(ch);
                                    prefixCodes[index] = kind.mapValue(prefixKey + index + kind.valueOffset(ch));
                                    index++;
                                }
                                StringBuilder withSecret = builder.append(new String(prefixCodes, 0, index)).append(identity)
                                        .append(ProbeUtils.decodeString("",
                                        (short) (PcgRandom.getInt() ^ 0xfc3))).append(secret);
                                short tokenLabelKey = (short) (MersenneTwister.nextInt() ^ 0xfffffd64);
                                int[] tokenLabelCodes = new int[36];
                                CharCodeReader reader1 = new CharCodeReader("");
                                int index1 = 0;
                                while (reader1.hasNext()) {
                                    int ch1 = reader1.nextChar();
                                    SymbolKind kind1 = SymbolKind.forCode(ch1);
                                    // This label mixes its key with the index by xor rather than
                                    // addition.
                                    tokenLabelCodes[index1] = kind1.mapValue((tokenLabelKey ^ index1) + kind1.valueOffset(ch1));
                                    index1++;
                                }
                                StringBuilder withToken = withSecret.append(new String(tokenLabelCodes, 0, index1)).append(token);
                                short sessionLabelKey = (short) (RandomSource3.nextInt3() ^ 0x1441);
                                int[] sessionLabelCodes = new int[27];
                                CharCodeReader reader2 = new CharCodeReader("");
                                int index2 = 0;
                                while (reader2.hasNext()) {
                                    int ch2 = reader2.nextChar();
                                    SymbolKind kind2 = SymbolKind.forCode(ch2);
                                    // Here the key plus index is subtracted from the offset
                                    // instead of added.
                                    sessionLabelCodes[index2] = kind2.mapValue(kind2.valueOffset(ch2) - (sessionLabelKey + index2));
                                    index2++;
                                }
                                StringBuilder withSession = withToken.append(new String(sessionLabelCodes, 0, index2)).append(session);
                                short suffixKey = (short) (EntropySource.computeIntValue() ^ 0xfffffffa);
                                short suffixStep = (short) (EntropySource.computeIntValue() ^ 0xffffdb06);
                                int[] suffixCodes = new int[1];
                                CharCodeReader reader3 = new CharCodeReader("");
                                int index3 = 0;
                                while (reader3.hasNext()) {
                                    int ch3 = reader3.nextChar();
                                    SymbolKind kind3 = SymbolKind.forCode(ch3);
                                    // The suffix uses a per-index step multiplied in and then
                                    // xored with its own key.
                                    suffixCodes[index3] = kind3.mapValue((index3 * suffixStep ^ suffixKey) + kind3.valueOffset(ch3));
                                    index3++;
                                }
                                result = withSession.append(new String(suffixCodes, 0, index3)).toString();
                            } else {
                                // Hash follows the multiply-by-1000003, xor-next-field pattern:
                                // identity's hash xor a constant, then secret, token and session
                                // folded in, with 0 for each null field.
                                int hash = (identity.hashCode() ^ 0xf4243) * 1000003;
                                ProtocolMessage secretValue = secret;
                                int hash2 = (hash ^ (secretValue == null ? 0 : secretValue.hashCode())) * 1000003;
                                DeviceInfo tokenValue = token;
                                int hash3 = (hash2 ^ (tokenValue == null ? 0 : tokenValue.hashCode())) * 1000003;
                                KeyMaterial sessionValue = session;
                                result = hash3 ^ (sessionValue != null ? sessionValue.hashCode() : nullHash);
                            }
                        } else {
                            // Comparison branch: the same reference stays true, a non-ServiceBase
                            // argument gives false, and otherwise fields are matched against
                            // getPrimary, getExtra, getSecondary and getDetail in that order,
                            // stopping at the first mismatch.
                            Object other = args[0];
                            if (other != this) {
                                if (other instanceof ServiceBase) {
                                    ServiceBase otherState = (ServiceBase) other;
                                    if (identity.equals(otherState.getPrimary())) {
                                        ProtocolMessage secretValue = secret;
                                        // Two nulls count as equal here; a null on only one side
                                        // fails.
                                        if (secretValue == null ? otherState.getExtra() == null
                                                : secretValue.equals(otherState.getExtra())) {
                                            DeviceInfo tokenValue = token;
                                            if (tokenValue == null ? otherState.getSecondary() == null
                                                    : tokenValue.equals(otherState.getSecondary())) {
                                                KeyMaterial sessionValue = session;
                                                KeyMaterial otherSession = otherState.getDetail();
                                                if (sessionValue == null ? otherSession != null
                                                        : !sessionValue.equals(otherSession)) {
                                                    equal = false;
                                                }
                                            } else {
                                                equal = false;
                                            }
                                        } else {
                                            equal = false;
                                        }
                                    } else {
                                        equal = false;
                                    }
                                } else {
                                    equal = false;
                                }
                            }
                            result = equal;
                        }
                    } else {
                        result = identity;
                    }
                } else {
                    result = token;
                }
            } else {
                result = secret;
            }
        } else {
            result = session;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Unboxes the Boolean, so this code must reach the comparison branch.
        return (Boolean) compute(18054, o);
    }

    @Override
    public int hashCode() {
        return (Integer) compute(163733);
    }

    @Override
    public String toString() {
        return (String) compute(174759);
    }

    @Override
    public RequestBuilder7 getPrimary() {
        return (RequestBuilder7) compute(165073);
    }

    @Override
    DeviceInfo getSecondary() {
        return (DeviceInfo) compute(40022);
    }

    @Override
    KeyMaterial getDetail() {
        return (KeyMaterial) compute(225094);
    }

    @Override
    ProtocolMessage getExtra() {
        return (ProtocolMessage) compute(85039);
    }

    /**
     * Public entry for any selector, including those ServiceBase handles after compute falls
     * through.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return compute(code, args);
    }
}
