/*
 * Holds an owner ClientRequest, a required kind string and an optional detail string, exposed
 * through the JsonAdapterBase getters. The getters, equals, hashCode and toString all route an
 * integer code through dispatch82. equals and hashCode use the same three fields, which keeps them
 * consistent with each other.
 */
package app.auth;

abstract class OperationKey
extends JsonAdapterBase {
    private final String detail;
    private final String kind;
    private final ClientRequest owner;

    OperationKey(ClientRequest clientRequest, String string, String string2) {
        // owner and kind must not be null: each is checked before being stored and throws
        // NullPointerException with a generated message. detail may be null.
        if (clientRequest == null) {
            String string3;
            short s = (short)(RandomSource3.nextInt3() ^ 0x37BA);
            short s2 = (short)(RandomSource3.nextInt3() ^ 0x4479);
            string3 = ConfigMapper2.decodeWith("", s, s2);
            throw new NullPointerException(string3);
        }
        this.owner = clientRequest;
        if (string == null) {
            String string4;
            short s = (short)(RandomSource4.nextRandomInt() ^ 0xFFFFC26A);
            string4 = ArrayCompat.decodeString("", s);
            throw new NullPointerException(string4);
        }
        this.kind = string;
        this.detail = string2;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.dispatch82(130599, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch82(91204);
    }

    @Override
    public String toString() {
        return (String)this.dispatch82(72218);
    }

    @Override
    public String getIdentifier() {
        return (String)this.dispatch82(167568);
    }

    @Override
    public ClientRequest getConfig() {
        return (ClientRequest)this.dispatch82(122551, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatch82(n, objectArray);
    }

    @Override
    public String getLabel() {
        return (String)this.dispatch82(195081);
    }

    // Runs the operation selected by the given code.
    private Object dispatch82(int n, Object ... objectArray) {
        boolean bl;
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default: {
                return null;
            }
            case 1: {
                return this.kind;
            }
            case 2: {
                return this.owner;
            }
            case 3: {
                return this.detail;
            }
            case 547: {
                Object t = objectArray[0];
                // An instance is always equal to itself, so the field checks are skipped.
                if (t == this) {
                    return true;
                }
                // Any JsonAdapterBase can compare equal, not only this class, because the fields
                // are read through its getters.
                if (!(t instanceof JsonAdapterBase)) {
                    return false;
                }
                JsonAdapterBase jsonAdapterBase = (JsonAdapterBase)t;
                if (!this.owner.equals(jsonAdapterBase.getConfig())) return false;
                if (!this.kind.equals(jsonAdapterBase.getIdentifier())) return false;
                String string = this.detail;
                // A null detail matches only another null label.
                if (string == null) {
                    if (jsonAdapterBase.getLabel() != null) return false;
                    bl = true;
                    return bl;
                }
                bl = string.equals(jsonAdapterBase.getLabel());
                return bl;
            }
            case 1168: {
                // 0xF4243 equals 1000003. The hash is ((owner ^ 1000003) * 1000003 ^ kind) *
                // 1000003, with int overflow wrapping. The detail's hash is XORed in afterwards,
                // and a null detail contributes 0 and leaves n2 unchanged.
                int n2 = ((this.owner.hashCode() ^ 0xF4243) * 1000003 ^ this.kind.hashCode()) * 1000003;
                String string = this.detail;
                return string == null ? n2 ^ 0 : n2 ^ string.hashCode();
            }
            // Case 2190 falls through to the toString branch below.
            case 2190: 
        }
        // The text is a generated prefix, the owner, a separator, the kind, another label, the
        // detail and a suffix. StringBuilder prints a null detail as "null".
        StringBuilder stringBuilder = new StringBuilder();
        short s = (short) (RandomSource2.nextInt2() ^ 0x656B);
        int[] codes = new int[17];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int n3 = 0;
        while (charCodeReader.hasNext()) {
            int n4 = charCodeReader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(n4);
            codes[n3] = symbolKind.mapValue(s + n3 + symbolKind.valueOffset(n4));
            ++n3;
        }
        StringBuilder stringBuilder2 = stringBuilder.append(new String(codes, 0, n3)).append((Object)this.owner)
                .append(AudioProcessor.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xFFFFFA64)))
                .append(this.kind);
        short s1 = (short) (PcgRandom.getInt() ^ 0x2A2D);
        int[] codes2 = new int[18];
        CharCodeReader charCodeReader2 = new CharCodeReader("");
        int n5 = 0;
        while (charCodeReader2.hasNext()) {
            int n6 = charCodeReader2.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(n6);
            codes2[n5] = symbolKind.mapValue((s1 ^ n5) + symbolKind.valueOffset(n6));
            ++n5;
        }
        return stringBuilder2.append(new String(codes2, 0, n5)).append(this.detail)
                .append(InputHandler.decodeWithShift("", (short) (PcgRandom.getInt() ^ 0x3287))).toString();
    }
}
