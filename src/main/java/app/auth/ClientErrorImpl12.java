/*
 * Immutable client error value holding a description and an optional cause, both required to be
 * non-null at construction. Equality, hashing and toString all derive from these two fields, so
 * instances with equal description and cause compare equal and hash alike.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl12 extends DeviceLockErrorBase {
    private final String descriptionText;
    private final Optional<Exception> causeOpt;

    /**
     * A null description throws before the cause is examined; Optional.empty is accepted for no
     * cause.
     */
    ClientErrorImpl12(String description, Optional<Exception> cause) {
        if (description == null) {
            throw new NullPointerException(Diagnostics2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xFFFFFC0E), (short) (RandomSource4.nextRandomInt() ^ 0xFFFFB6F9)));
        }
        this.descriptionText = description;
        if (cause == null) {
            throw new NullPointerException(SecurityChecks2.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0xFFFFADAF)));
        }
        this.causeOpt = cause;
    }

    @Override // ch.nevis.mobile.sdk.api.MobileAuthenticationClientError
    public Optional<Exception> cause() {
        return this.causeOpt;
    }

    @Override // ch.nevis.mobile.sdk.api.MobileAuthenticationClientError
    public String description() {
        return this.descriptionText;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != this) {
            // Any DeviceLockErrorBase whose description() and cause() equal these fields matches,
            // so a different implementing class with the same values still counts as equal.
            return (obj instanceof DeviceLockErrorBase) && this.descriptionText.equals(((MobileAuthenticationClientError) obj).description()) && this.causeOpt.equals(((MobileAuthenticationClientError) obj).cause());
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the field hashes as ((d ^ 1000003) * 1000003) ^ c, with int overflow wrapping;
        // e.g. d = 1 gives (1000002 * 1000003) ^ c, since 1000003 is odd.
        return ((this.descriptionText.hashCode() ^ 1000003) * 1000003) ^ this.causeOpt.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short nextInt = (short) (PcgRandom.getInt() ^ 0x3D48);
        short nextInt2 = (short) (PcgRandom.getInt() ^ 0x3F05);
        int[] iArr = new int[37];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int i = 0;
        while (charCodeReader.hasNext()) {
            int next = charCodeReader.nextChar();
            SymbolKind forCode = SymbolKind.forCode(next);
            // The key at each position mixes a KeyTable entry, cycled by index modulo the table
            // length, with nextInt + nextInt + i * nextInt2; the buffer holds at most 37 code
            // points.
            iArr[i] = forCode.mapValue((KeyTable.values[i % KeyTable.values.length] ^ ((nextInt + nextInt) + (i * nextInt2))) + forCode.valueOffset(next));
            i++;
        }
        StringBuilder append = sb.append(new String(iArr, 0, i)).append(this.descriptionText);
        short nextInt3 = (short) (RandomSource.nextInt() ^ 0xA96 /*2710*/);
        short nextInt4 = (short) (RandomSource.nextInt() ^ 0xD8F);
        int[] iArr2 = new int[8];
        CharCodeReader charCodeReader2 = new CharCodeReader("");
        int i2 = 0;
        while (charCodeReader2.hasNext()) {
            int next2 = charCodeReader2.nextChar();
            SymbolKind forCode2 = SymbolKind.forCode(next2);
            iArr2[i2] = forCode2.mapValue((nextInt3 + i2 + forCode2.valueOffset(next2)) - nextInt4);
            i2++;
        }
        // The cause goes through StringBuilder.append(Object), so the Optional's own toString
        // supplies that part of the text.
        return append.append(new String(iArr2, 0, i2)).append(this.causeOpt).append(ObfuscatedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x670A) /*26378*/)).toString();
    }
}
