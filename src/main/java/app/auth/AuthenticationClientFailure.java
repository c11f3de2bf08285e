/*
 * Holds an authentication client failure as an immutable value with a required description and a
 * required optional cause. Both are checked when the object is built. equals and hashCode use both
 * fields, so failures with an equal description and cause are interchangeable as keys. toString
 * wraps the two fields in text segments built at runtime by the same keyed character transform
 * that the constructor uses for its error messages. invoke reaches each member through a numeric
 * operation code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthenticationClientFailure extends OutOfBandTokenExpiredError {
    private final String description;
    private final Optional<Exception> cause;

    /**
     * The description is checked before the cause, so when both are null the description error is
     * thrown. A non-null description with a null cause also throws, after the field has been set.
     */
    AuthenticationClientFailure(String description, Optional<Exception> cause) {
        if (description != null) {
            this.description = description;
            if (cause == null) {
                throw new NullPointerException(PairedKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 6138), (short) (RandomSource.nextInt() ^ 16450)));
            }
            this.cause = cause;
            return;
        }
        // Each message character is read, mapped through its SymbolKind and shifted back by a key
        // that grows with the character's index. The 16-slot buffer bounds the message length.
        short computeIntValue = (short) (EntropySource.computeIntValue() ^ (-18213));
        int[] iArr = new int[16];
        CharCodeReader n = new CharCodeReader("");
        int i = 0;
        while (n.hasNext()) {
            int nextChar = n.nextChar();
            SymbolKind forCode = SymbolKind.forCode(nextChar);
            iArr[i] = forCode.mapValue(forCode.valueOffset(nextChar) - ((computeIntValue + computeIntValue) + i));
            i++;
        }
        throw new NullPointerException(new String(iArr, 0, i));
    }

    public String description() {
        return this.description;
    }

    public Optional<Exception> cause() {
        return this.cause;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any OutOfBandTokenExpiredError is accepted and its fields are read through the
        // accessors, so equality holds across subclasses with a matching description and cause.
        if (!(obj instanceof OutOfBandTokenExpiredError)) {
            return false;
        }
        MobileAuthenticationClientError mobileAuthenticationClientError = (OutOfBandTokenExpiredError) obj;
        if (this.description.equals(mobileAuthenticationClientError.description()) && this.cause.equals(mobileAuthenticationClientError.cause())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Mixes the two hashes with the 1000003 multiplier. If both are 0, the result is 1000003
        // squared, which wraps to -721379959 in int arithmetic.
        return ((this.description.hashCode() ^ 1000003) * 1000003) ^ this.cause.hashCode();
    }

    /**
     * The result is the first segment, the description, the second segment, the cause, and then a
     * closing segment, in that order. Each segment is decoded with its own key pair.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short nextInt = (short) (RandomSource.nextInt() ^ 3764);
        short nextInt2 = (short) (RandomSource.nextInt() ^ 896);
        // The buffers of 32, 8 and 1 slots cap how many characters each segment may hold.
        int[] iArr = new int[32];
        CharCodeReader n = new CharCodeReader("");
        int i = 0;
        while (n.hasNext()) {
            int nextChar = n.nextChar();
            SymbolKind forCode = SymbolKind.forCode(nextChar);
            iArr[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (KeyTable.keys[i % KeyTable.keys.length] ^ ((i * nextInt2) + nextInt)));
            i++;
        }
        StringBuilder append = sb.append(new String(iArr, 0, i)).append(this.description);
        short nextInt3 = (short) (RandomSource.nextInt() ^ 25826);
        short nextInt4 = (short) (RandomSource.nextInt() ^ 11835);
        int[] iArr2 = new int[8];
        CharCodeReader n2 = new CharCodeReader("");
        int i2 = 0;
        while (n2.hasNext()) {
            int nextChar2 = n2.nextChar();
            SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
            iArr2[i2] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - ((nextInt4 * i2) ^ nextInt3));
            i2++;
        }
        StringBuilder append2 = append.append(new String(iArr2, 0, i2)).append(this.cause);
        short computeIntValue = (short) (ModulusSource.getValue() ^ (-5314));
        short nextInt5 = (short) (ModulusSource.getValue() ^ (-10869));
        int[] iArr3 = new int[1];
        CharCodeReader n3 = new CharCodeReader("");
        int i3 = 0;
        while (n3.hasNext()) {
            int nextChar3 = n3.nextChar();
            SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
            iArr3[i3] = forCode3.mapValue(computeIntValue + i3 + forCode3.valueOffset(nextChar3) + nextInt5);
            i3++;
        }
        return append2.append(new String(iArr3, 0, i3)).toString();
    }

    // Routes an operation code to the matching member; unknown codes yield null.
    public Object invoke(int i, Object... os) {
        // The code is reduced modulo a divisor that ModulusSource supplies at runtime, and only
        // the remainder selects the member. equals takes its argument from os[0].
        switch (i % (ModulusSource.getValue() ^ 0xf15ead13)) {
            case 283:
                return cause();
            case 460:
                return description();
            case 547:
                return equals(os[0]);
            case 1168:
                return hashCode();
            case 2190:
                return toString();
            default:
                return null;
        }
    }
}
