/*
 * Records the outcome of an authenticator step: a status code and a ChainElement, both required,
 * plus an optional challenge string and an optional Signature. getChallenge returns the
 * ChainElement, and getKeyName returns the challenge string. equals and hashCode handle the two
 * optional fields with null checks, so reports without a challenge or signature still compare and
 * hash consistently. invoke maps operation codes onto these members and forwards any unmatched
 * code to AuthResult2.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.security.Signature;

final class AuthenticatorStatusReport extends AuthResult2 {
    private final AuthenticatorStatusCode statusCode;
    private final ChainElement authenticator;
    private final String challenge;
    private final Signature signature;

    /**
     * statusCode is validated before authenticator, so when both are null the statusCode error is
     * thrown. challenge and signature are stored unchecked and may be null.
     */
    AuthenticatorStatusReport(AuthenticatorStatusCode statusCode, ChainElement authenticator, String challenge, Signature signature) {
        if (statusCode == null) {
            throw new NullPointerException(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 24430)));
        }
        this.statusCode = statusCode;
        if (authenticator == null) {
            throw new NullPointerException(DualKeyDecoder.decode("", (short) (EntropySource.computeIntValue() ^ (-12337)), (short) (EntropySource.computeIntValue() ^ (-1377))));
        }
        this.authenticator = authenticator;
        this.challenge = challenge;
        this.signature = signature;
    }

    public ChainElement getChallenge() {
        return this.authenticator;
    }

    public AuthenticatorStatusCode getStatusCode() {
        return this.statusCode;
    }

    String getKeyName() {
        return this.challenge;
    }

    Signature getSignature2() {
        return this.signature;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // In the first label each character is shifted by this key XORed with its index. The
        // second label mixes a cycling KeyTable entry instead. The 45-slot and 6-slot buffers
        // bound the two label lengths.
        short s = (short) (PcgRandom.getInt() ^ 14572);
        int[] iArr = new int[45];
        CharCodeReader o = new CharCodeReader("");
        int i = 0;
        while (o.hasNext()) {
            int nextChar = o.nextChar();
            SymbolKind forCode = SymbolKind.forCode(nextChar);
            iArr[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (s ^ i));
            i++;
        }
        StringBuilder append = sb.append(new String(iArr, 0, i)).append(this.statusCode);
        short s2 = (short) (EntropySource.computeIntValue() ^ (-9135));
        int[] iArr2 = new int[6];
        CharCodeReader o2 = new CharCodeReader("");
        int i2 = 0;
        while (o2.hasNext()) {
            int nextChar2 = o2.nextChar();
            SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
            int valueOffset = forCode2.valueOffset(nextChar2);
            iArr2[i2] = forCode2.mapValue((KeyTable.keys[i2 % KeyTable.keys.length] ^ ((s2 + s2) + i2)) + valueOffset);
            i2++;
        }
        StringBuilder append2 = append.append(new String(iArr2, 0, i2)).append(this.authenticator);
        // The remaining labels come from decoder helpers. The nested builders still produce status
        // code, ChainElement, challenge, signature and then a closing label, in that order. A null
        // field is rendered as "null" by StringBuilder.append.
        StringBuilder append3 = new StringBuilder().append(LabelDecoder.decode("", (short) (SeedState.getKey() ^ 18486))).append(this.challenge);
        StringBuilder append4 = new StringBuilder().append(PairedKeyDecoder.decode("", (short) (PcgRandom.getInt() ^ 12267), (short) (PcgRandom.getInt() ^ 8290)));
        return append2.append(append3.append(append4.append(this.signature).append(MessageDecoder.decode("", (short) (RandomSource.nextInt() ^ 3300))).toString()).toString()).toString();
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any AuthResult2 is compared through its accessors, so a different subclass holding the
        // same four values counts as equal.
        if (!(obj instanceof AuthResult2)) {
            return false;
        }
        AuthResult2 authResult2 = (AuthResult2) obj;
        if (!this.statusCode.equals(authResult2.getStatusCode()) || !this.authenticator.equals(authResult2.getChallenge())) {
            return false;
        }
        if (this.challenge == null) {
            if (authResult2.getKeyName() != null) {
                return false;
            }
        } else if (!this.challenge.equals(authResult2.getKeyName())) {
            return false;
        }
        // java.security.Signature inherits Object.equals, so a match needs the very same Signature
        // instance or both values null.
        if (this.signature == null) {
            if (authResult2.getSignature2() != null) {
                return false;
            }
        } else if (!this.signature.equals(authResult2.getSignature2())) {
            return false;
        }
        return z;
    }

    public int hashCode() {
        // A null challenge or signature contributes 0, which agrees with equals. With neither
        // present, the result is the status and ChainElement mix multiplied by 1000003 twice, in
        // wrapping int arithmetic.
        int hashCode = ((this.statusCode.hashCode() ^ 1000003) * 1000003) ^ this.authenticator.hashCode();
        int hashCode2 = this.challenge == null ? 0 : this.challenge.hashCode();
        return ((hashCode2 ^ (hashCode * 1000003)) * 1000003) ^ (this.signature != null ? this.signature.hashCode() : 0);
    }

    // Routes an operation code to the matching member; unknown codes go to the superclass.
    @Override
    public Object invoke(int i, Object... os) {
        // Unmatched cases pass the reduced remainder, not the original code, to super.invoke. Here
        // 547, 1168 and 2190 select equals, hashCode and toString, the same as in
        // AuthenticationClientFailure.
        int code = i % (ModulusSource.getValue() ^ 0xf15ead13);
        switch (code) {
            case 1:
                return getKeyName();
            case 2:
                return getSignature2();
            case 3:
                return getChallenge();
            case 547:
                return equals(os[0]);
            case 1168:
                return hashCode();
            case 2190:
                return toString();
            case 2369:
                return getStatusCode();
            default:
                return super.invoke(code, os);
        }
    }
}
