/*
 * Wraps one non-null Authenticator as a user-verification context and routes the accessor and
 * every Object method through one private dispatcher. Each public method passes its own call code,
 * and the dispatcher picks a branch by the remainder of that code modulo a
 * MersenneTwister.nextInt() value XORed with a constant. The wrapped authenticator is fixed at
 * construction, so equality, hash and text depend only on it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.UserVerificationContext;

final class AuthenticatorContext extends AuthenticatorVerificationContext {
    private final Authenticator delegate;

    /**
     * Remainder 201 returns the delegate, 547 compares with os[0], 1168 hashes, and 2190 builds
     * the text form; any other remainder yields null.
     */
    private Object dispatch11(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object o;
        if (i1 != 201) {
            if (i1 != 547) {
                if (i1 != 1168) {
                    if (i1 != 2190) {
                        return null;
                    }
                    int c = MersenneTwister.nextInt();
                    short s = (short) (c ^ 0xFFFFEFB3);
                    o = ObfuscatedStrings.decode("", s) + this.delegate + DeviceChecks.decode("", (short) (PcgRandom.getInt() ^ 0xDA));
                } else {
                    // XOR with 0xf4243 (1000003) keeps the hash tied only to the delegate,
                    // matching equals; for example, a delegate hash of 0 yields 1000003.
                    o = this.delegate.hashCode() ^ 0xf4243;
                }
            } else {
                boolean z = false;
                Object obj = os[0];
                // Identity returns true at once; any other AuthenticatorVerificationContext is
                // equal when its authenticator() equals this delegate, while null or unrelated
                // types give false.
                if (obj == this) {
                    z = true;
                } else if (obj instanceof AuthenticatorVerificationContext) {
                    UserVerificationContext context = (AuthenticatorVerificationContext) obj;
                    z = this.delegate.equals(context.authenticator());
                }
                o = z;
            }
        } else {
            o = this.delegate;
        }
        return o;
    }

    @Override
    public Authenticator authenticator() {
        return (Authenticator) dispatch11(92738);
    }

    /**
     * Rejects null with a NullPointerException whose message is assembled at runtime through
     * CharCodeReader and SymbolKind using two EntropySource keys; the buffer holds at most 18
     * characters.
     */
    AuthenticatorContext(Authenticator authenticator) {
        if (authenticator != null) {
            this.delegate = authenticator;
            return;
        }
        // Null authenticator: decode the error message and fail.
        short computeIntValue = (short) (EntropySource.computeIntValue() ^ 0xFFFF9E1F);
        short computeIntValue2 = (short) (EntropySource.computeIntValue() ^ 0xFFFF8563);
        int[] iArr = new int[18];
        CharCodeReader asciiGenerator = new CharCodeReader("");
        int i = 0;
        int i2 = 0;
        while (asciiGenerator.hasNext()) {
            int nextChar = asciiGenerator.nextChar();
            SymbolKind symbolKindForCode = SymbolKind.forCode(nextChar);
            iArr[i2] = symbolKindForCode.mapValue((computeIntValue + i2 + symbolKindForCode.valueOffset(nextChar)) - computeIntValue2);
            i2++;
        }
        throw new NullPointerException(new String(iArr, i, i2));
    }

    @Override
    public boolean equals(Object obj) {
        // Unboxing turns a null from an unmatched remainder into a NullPointerException here.
        return ((Boolean) dispatch11(183120, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch11(33681)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch11(144747);
    }

    public Object dispatch2(int i, Object... os) {
        return dispatch11(i, os);
    }
}
