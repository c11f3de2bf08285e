/*
 * Holds seven collaborators for an auth operation as final fields, set once in the constructor and
 * handed back unchanged by the accessor overrides. Equality compares this object field by field
 * with any AuthOperationBase through that type's accessors, and the hash mixes the same seven
 * fields in the same order. toString joins runtime-computed label segments with each field's own
 * text.
 */
package app.auth;

final class Snapshot extends AuthOperationBase {

    /**
     * None of the seven references is checked for null, but equals and hashCode call methods on
     * every one of them, so all must be non-null.
     */
    private final CredentialStore range;
    private final SignedRequestFactory label;
    private final AuthOperationRunner counter;
    private final FlagDecoder quota;
    private final StringFormatter flags;
    private final AuthenticatorRegistry2 origin;
    private final MessageFormatter2 tag;

    Snapshot(
            final CredentialStore range,
            final SignedRequestFactory label,
            final AuthOperationRunner counter,
            final FlagDecoder quota,
            final StringFormatter flags,
            final AuthenticatorRegistry2 origin,
            final MessageFormatter2 tag) {
        this.range = range;
        this.label = label;
        this.counter = counter;
        this.quota = quota;
        this.flags = flags;
        this.origin = origin;
        this.tag = tag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any AuthOperationBase can compare equal, not just a Snapshot, because the comparison
        // goes through the other object's accessors. The && chain stops at the first field that
        // differs.
        if (!(o instanceof AuthOperationBase)) {
            return false;
        }
        final AuthOperationBase other = (AuthOperationBase) o;
        return this.range.equals(other.getCredentialRepository())
                && this.label.equals(other.getAuthCloudClient())
                && this.counter.equals(other.getOperationRunner())
                && this.quota.equals(other.getAuthenticatorStore())
                && this.flags.equals(other.getSigningService())
                && this.origin.equals(other.getSessionRepository())
                && this.tag.equals(other.getTokenSerializer());
    }

    @Override
    public int hashCode() {
        // The hash starts with range's hash XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs that field's hash. The int overflow wraps silently. For example, a
        // range hash of 3 gives 3 ^ 1000003 = 1000000 before the first multiply.
        return ((((((this.range.hashCode() ^ 1000003) * 1000003 ^ this.label.hashCode()) * 1000003
                ^ this.counter.hashCode()) * 1000003 ^ this.quota.hashCode()) * 1000003
                ^ this.flags.hashCode()) * 1000003 ^ this.origin.hashCode()) * 1000003
                ^ this.tag.hashCode();
    }

    @Override
    public String toString() {
        // Each field is appended right after its own computed label segment, in declaration order.
        final StringBuilder builder = new StringBuilder()
                .append(ReflectionHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff8724)))
                .append(this.range);

        final short labelBase = (short) (SeedState.getKey() ^ 0x50f3);
        final short labelShift = (short) (SeedState.getKey() ^ 0x1279);
        final int[] labelChars = new int[21];
        final CharCodeReader labelReader = new CharCodeReader("");
        int labelLength = 0;
        while (labelReader.hasNext()) {
            final int code = labelReader.nextChar();
            final SymbolKind kind = SymbolKind.forCode(code);
            labelChars[labelLength] = kind.mapValue(kind.valueOffset(code) - (labelBase + labelLength) + labelShift);
            labelLength++;
        }
        builder.append(new String(labelChars, 0, labelLength)).append(this.label);

        final short counterBase = (short) (SeedState.getKey() ^ 0x2fa8);
        final int[] counterChars = new int[29];
        final CharCodeReader counterReader = new CharCodeReader("");
        int counterLength = 0;
        while (counterReader.hasNext()) {
            final int code = counterReader.nextChar();
            final SymbolKind kind = SymbolKind.forCode(code);
            counterChars[counterLength] = kind.mapValue(counterBase + counterLength + kind.valueOffset(code));
            counterLength++;
        }
        builder.append(new String(counterChars, 0, counterLength)).append(this.counter);

        final short quotaBase = (short) (RandomSource3.nextInt3() ^ 0x7d98);
        final int[] quotaChars = new int[30];
        final CharCodeReader quotaReader = new CharCodeReader("");
        int quotaLength = 0;
        while (quotaReader.hasNext()) {
            final int code = quotaReader.nextChar();
            final SymbolKind kind = SymbolKind.forCode(code);
            // Code i becomes 3 * quotaBase + i + valueOffset. The base is added three times before
            // the index, and there are thirty slots.
            quotaChars[quotaLength] = kind.mapValue(quotaBase + quotaBase + quotaBase + quotaLength + kind.valueOffset(code));
            quotaLength++;
        }
        builder.append(new String(quotaChars, 0, quotaLength)).append(this.quota)
                .append(TextCodec.decode("", (short) (SeedState.getKey() ^ 0x9b))).append(this.flags);

        final short originBase = (short) (SaltSource.value() ^ 0xffffe402);
        final int[] originChars = new int[24];
        final CharCodeReader originReader = new CharCodeReader("");
        int originLength = 0;
        while (originReader.hasNext()) {
            final int code = originReader.nextChar();
            final SymbolKind kind = SymbolKind.forCode(code);
            // Code i becomes valueOffset - (originBase + i), with no extra shift.
            originChars[originLength] = kind.mapValue(kind.valueOffset(code) - (originBase + originLength));
            originLength++;
        }
        builder.append(new String(originChars, 0, originLength)).append(this.origin)
                .append(StringCodec.decode("",
                        (short) (RandomSource2.nextInt2() ^ 0x21ae), (short) (RandomSource2.nextInt2() ^ 0x5fad)))
                .append(this.tag);

        final short suffixBase = (short) (SaltSource.value() ^ 0xffffb399);
        final short suffixStep = (short) (SaltSource.value() ^ 0xffffa1c6);
        final int[] suffixChars = new int[1];
        final CharCodeReader suffixReader = new CharCodeReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            final int code = suffixReader.nextChar();
            final SymbolKind kind = SymbolKind.forCode(code);
            final int offset = kind.valueOffset(code);
            // Because + binds tighter than ^, code i becomes KEY[i % KEY.length] ^ (2 * suffixBase
            // + i * suffixStep), plus the offset.
            suffixChars[suffixLength] = kind.mapValue(
                    (KeyTable.KEY[suffixLength % KeyTable.KEY.length] ^ suffixBase + suffixBase + suffixLength * suffixStep)
                            + offset);
            suffixLength++;
        }
        return builder.append(new String(suffixChars, 0, suffixLength)).toString();
    }

    @Override
    protected CredentialStore getCredentialRepository() {
        return this.range;
    }

    @Override
    protected SignedRequestFactory getAuthCloudClient() {
        return this.label;
    }

    /**
     * Both this accessor and getOperationRunner return the same field. equals uses
     * getOperationRunner, so the two must stay in agreement.
     */
    @Override
    protected AuthOperationRunner getAuthOperationRunner() {
        return this.counter;
    }

    @Override
    public AuthOperationRunner getOperationRunner() {
        return this.counter;
    }

    @Override
    protected FlagDecoder getAuthenticatorStore() {
        return this.quota;
    }

    @Override
    protected StringFormatter getSigningService() {
        return this.flags;
    }

    @Override
    protected AuthenticatorRegistry2 getSessionRepository() {
        return this.origin;
    }

    @Override
    protected MessageFormatter2 getTokenSerializer() {
        return this.tag;
    }

}
