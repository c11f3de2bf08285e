/*
 * Value object with four final components: an AuthFactorSet, a TimeoutResolver, a DeviceMetrics
 * and a TimeoutProvider2. The accessors, equals, hashCode and toString each pass a constant code
 * to invoke, which reduces it modulo a runtime MersenneTwister value and switches on the
 * remainder. Unmatched remainders go to the parent's dispatch. Two instances are equal when their
 * four components are equal. Null is allowed for every component except the AuthFactorSet.
 */
package app.auth;

final class ResponseKey
extends StateHolder {
    private final AuthFactorSet facet;
    private final TimeoutResolver identity;
    private final DeviceMetrics metadata;
    private final TimeoutProvider2 attestation;

    /**
     * The parameter names differ from the field names, so the assignment order decides where each
     * argument lands. For example, transports is stored in identity and required in attestation.
     */
    ResponseKey(AuthFactorSet authFactorSet, TimeoutResolver transports, DeviceMetrics creationOptions, TimeoutProvider2 required) {
        this.facet = authFactorSet;
        this.identity = transports;
        this.metadata = creationOptions;
        this.attestation = required;
    }

    // Maps the operation code through the runtime key and runs the matching member.
    private Object invoke(int code, Object... args) {
        int op = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 3: {
                return this.metadata;
            }
            case 4: {
                return this.identity;
            }
            case 5: {
                return this.attestation;
            }
            case 7: {
                return this.facet;
            }
            case 547: {
                Object other = args[0];
                // Comparing an object with itself short-circuits to true before any component is
                // compared.
                if (other == this) {
                    return true;
                }
                // Any StateHolder is accepted, not only ResponseKey, and the other side is read
                // through its accessor methods.
                if (!(other instanceof StateHolder)) {
                    return false;
                }
                StateHolder that = (StateHolder) other;
                // facet is compared without a null guard, so it must be non-null. The other three
                // components treat two nulls as equal.
                return this.facet.equals(that.createPolicy())
                        && (this.identity == null ? that.createSession() == null : this.identity.equals(that.createSession()))
                        && (this.metadata == null ? that.buildConfig() == null : this.metadata.equals(that.buildConfig()))
                        && (this.attestation == null ? that.createToken() == null : this.attestation.equals(that.createToken()));
            }
            case 1168: {
                // The hash uses the multiplier 1000003, and 0xf4243 equals that same number. Each
                // step XORs in a component hash, with 0 for null, then multiplies by 1000003. With
                // only facet set to hash h, the result is ((h ^ 1000003) * 1000003) * 1000003 *
                // 1000003, wrapped to int.
                int hash = (this.facet.hashCode() ^ 0xf4243) * 1000003;
                hash = (hash ^ (this.identity == null ? 0 : this.identity.hashCode())) * 1000003;
                hash = (hash ^ (this.metadata == null ? 0 : this.metadata.hashCode())) * 1000003;
                return hash ^ (this.attestation == null ? 0 : this.attestation.hashCode());
            }
            case 2190: {
                // The output is a label plus facet, a label plus identity, a label plus metadata,
                // a label plus attestation, then a closing fragment. append(Object) prints a null
                // component as null.
                StringBuilder builder = new StringBuilder();

                short facetKey = (short) (RandomSource2.nextInt2() ^ 0x2f84);
                int[] facetChars = new int[46];
                StringCursor facetCursor = new StringCursor("");
                int facetCount = 0;
                while (facetCursor.hasNext()) {
                    int c = facetCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    facetChars[facetCount] = codec.encode(codec.decode(c)
                            - (KeyTable.VALUES[facetCount % KeyTable.VALUES.length] ^ facetKey + facetCount));
                    facetCount++;
                }
                builder.append(new String(facetChars, 0, facetCount)).append(this.facet);

                short identityKey = (short) (RandomSource4.nextRandomInt() ^ 0x4e9a);
                int[] identityChars = new int[33];
                StringCursor identityCursor = new StringCursor("");
                int identityCount = 0;
                while (identityCursor.hasNext()) {
                    int c = identityCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // The shift at index i is identityKey XOR i.
                    identityChars[identityCount] = codec.encode(codec.decode(c) - (identityKey ^ identityCount));
                    identityCount++;
                }
                builder.append(new String(identityChars, 0, identityCount)).append(this.identity);

                short metadataKey = (short) (RandomSource4.nextRandomInt() ^ 0x5718);
                int[] metadataChars = new int[38];
                StringCursor metadataCursor = new StringCursor("");
                int metadataCount = 0;
                while (metadataCursor.hasNext()) {
                    int c = metadataCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int decoded = codec.decode(c);
                    // The value added is the table entry XORed with (2*metadataKey + index),
                    // because + binds tighter than ^.
                    metadataChars[metadataCount] = codec.encode(
                            (KeyTable.VALUES[metadataCount % KeyTable.VALUES.length] ^ metadataKey + metadataKey + metadataCount)
                                    + decoded);
                    metadataCount++;
                }
                builder.append(new String(metadataChars, 0, metadataCount)).append(this.metadata);

                short attestationKey = (short) (RandomSource4.nextRandomInt() ^ 0x2b4e);
                int[] attestationChars = new int[36];
                StringCursor attestationCursor = new StringCursor("");
                int attestationCount = 0;
                while (attestationCursor.hasNext()) {
                    int c = attestationCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    attestationChars[attestationCount] = codec.encode(codec.decode(c)
                            - (attestationKey + attestationKey + attestationKey + attestationCount));
                    attestationCount++;
                }
                builder.append(new String(attestationChars, 0, attestationCount)).append(this.attestation);

                short first = (short) (MersenneTwister.nextInt() ^ 0xffffc65e);
                short second = (short) (MersenneTwister.nextInt() ^ 0xffff8f38);
                // This array holds a single code point for the closing fragment.
                int[] endChars = new int[1];
                StringCursor endCursor = new StringCursor("");
                int endCount = 0;
                while (endCursor.hasNext()) {
                    int c = endCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    endChars[endCount] = codec.encode(codec.decode(c) - (first + endCount) - second);
                    endCount++;
                }
                return builder.append(new String(endChars, 0, endCount)).toString();
            }
            default: {
                // Unmatched remainders go to the parent with the reduced op, not the original
                // code.
                return super.dispatch(op, args);
            }
        }
    }

    @Override
    public AuthFactorSet createPolicy() {
        return (AuthFactorSet) invoke(12512);
    }

    @Override
    TimeoutResolver createSession() {
        return (TimeoutResolver) invoke(100044);
    }

    @Override
    DeviceMetrics buildConfig() {
        return (DeviceMetrics) invoke(82536);
    }

    @Override
    TimeoutProvider2 createToken() {
        return (TimeoutProvider2) invoke(130057);
    }

    @Override
    public String toString() {
        return (String) invoke(177260);
    }

    @Override
    public boolean equals(Object object) {
        // The other object is passed as args[0], which is what the equality case reads.
        return (Boolean) invoke(70575, object);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(26178);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Codes arriving through the StateHolder type reach this class's invoke first.
        return invoke(code, args);
    }

}
