/*
 * Holds an AuthResult together with an optional SignedPayload and gives the pair value semantics.
 * Every public method passes a fixed code to dispatch24, which reduces it modulo a value derived
 * from MersenneTwister; the remainder picks a branch that returns either field, compares, hashes,
 * builds text, or defers to the AuthResult3 superclass dispatch. Equality accepts any AuthResult3
 * and compares it through its getResponse and pinOrNull accessors, so another subclass holding the
 * same values can equal a BoundPair.
 */
package app.auth;

final class BoundPair extends AuthResult3 {
    /**
     * Equality and hashing call equals and hashCode on this field without a null check, so it must
     * be non-null.
     */
    private final AuthResult first;
    /**
     * May be null; equality and hashing handle null explicitly.
     */
    private final SignedPayload second;

    BoundPair(AuthResult response, SignedPayload secret) {
        this.first = response;
        this.second = secret;
    }

    public AuthResult getResponse() {
        return (AuthResult) dispatch24(52523, new Object[0]);
    }

    /**
     * Returns the stored payload, which may be null.
     */
    SignedPayload pinOrNull() {
        return (SignedPayload) dispatch24(165069, new Object[0]);
    }

    public String toString() {
        return (String) dispatch24(242286, new Object[0]);
    }

    public int hashCode() {
        return ((Integer) dispatch24(211252, new Object[0])).intValue();
    }

    public boolean equals(Object obj) {
        return ((Boolean) dispatch24(58070, obj)).booleanValue();
    }

    /**
     * Public entry point that hands the code and arguments to the private dispatcher unchanged.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatch24(i, objArr);
    }

    private Object dispatch24(int i, Object... objArr) {
        // The remainder, not the raw code, chooses the branch below.
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 547) {
                    Object obj = objArr[0];
                    // An identity match short-circuits, so first and second are not compared.
                    boolean z = obj == this;
                    if (!z) {
                        if (obj instanceof AuthResult3) {
                            AuthResult3 authResult3 = (AuthResult3) obj;
                            z = this.first.equals(authResult3.getResponse());
                            if (z) {
                                SignedPayload signedPayload = this.second;
                                SignedPayload secretOrNull = authResult3.pinOrNull();
                                // Two null payloads count as equal, and a null payload never
                                // equals a non-null one.
                                z = signedPayload != null ? signedPayload.equals(secretOrNull) : secretOrNull == null;
                            }
                        } else {
                            z = false;
                        }
                    }
                    return Boolean.valueOf(z);
                } else if (i2 != 1168) {
                    if (i2 == 2190) {
                        // The text is assembled from key-derived fragments with first and second
                        // placed between them.
                        StringBuilder append = new StringBuilder().append(SdkInitializer.decodeString("", (short) (PcgRandom.getInt() ^ 9484))).append(this.first).append(DeviceIntegrityChecks.decode("", (short) (SeedState.getKey() ^ 24872))).append(this.second);
                        short nextInt = (short) (MersenneTwister.nextInt() ^ -9610);
                        short nextInt2 = (short) (MersenneTwister.nextInt() ^ -5111);
                        int[] iArr = new int[1];
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int i3 = 0;
                        while (charCodeReader.hasNext()) {
                            int nextChar = charCodeReader.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            iArr[i3] = forCode.mapValue(forCode.valueOffset(nextChar) - (nextInt + i3) - nextInt2);
                            i3++;
                        }
                        return append.append(new String(iArr, 0, i3)).toString();
                    }
                    // Codes no branch here handles fall through to the superclass dispatcher.
                    return super.dispatch(i2, objArr);
                } else {
                    // Hash is ((h1 ^ 1000003) * 1000003) ^ h2, with h2 = 0 for a null payload; for
                    // h1 = 0 and a null payload this is 1000003 * 1000003, which overflows int to
                    // -721379959.
                    return Integer.valueOf(((this.first.hashCode() ^ 1000003) * 1000003) ^ (this.second != null ? this.second.hashCode() : 0));
                }
            } else {
                return this.second;
            }
        }
        return this.first;
    }
}
