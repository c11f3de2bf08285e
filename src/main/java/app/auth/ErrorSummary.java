/*
 * Immutable error value with a description and an optional cause; the constructor requires both to
 * be non-null. The accessors, equals, hashCode and toString forward fixed tokens to
 * dispatchInternal, which reads the fields or computes from them. equals accepts any LockErrorBase
 * and compares its description() and cause() results, so the other object's exact class does not
 * matter.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ErrorSummary extends LockErrorBase {

    private final String description;
    private final Optional<Exception> cause;

    ErrorSummary(String description, Optional<Exception> cause) {
        super();
        if (description == null) {
            // Builds the null-description message from decoded codes; at most 16 fit in the array.
            short key = (short) (RandomSource2.nextInt2() ^ 0x2a75);
            int[] codes = new int[16];
            CharCodeReader decrypter = new CharCodeReader("");
            int i = 0;
            while (decrypter.hasNext()) {
                int nextInt = decrypter.nextInt();
                SymbolKind symbol = SymbolKind.forSymbol(nextInt);
                codes[i] = symbol.decoded(key + i + symbol.charScale(nextInt));
                i++;
            }
            throw new NullPointerException(new String(codes, 0, i));
        }
        this.description = description;
        if (cause == null) {
            // A null cause is checked only after description has passed its check and been stored.
            throw new NullPointerException(StorageMigrator.encode("",
                    (short) (SaltSource.nextInt() ^ 0x3ad2), (short) (SaltSource.nextInt() ^ 0x56b3)));
        }
        this.cause = cause;
    }

    @Override
    public String description() {
        return (String) dispatchInternal(235554);
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>) dispatchInternal(202864);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchInternal(30559, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(91204);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(22198);
    }

    // Routes each call to its implementation by token.
    private Object dispatchInternal(int token, java.lang.Object... args) {
        java.lang.Object result = null;
        switch (token % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 0x11b:
                result = this.cause;
                break;
            case 0x1cc:
                result = this.description;
                break;
            case 0x490:
                // Combines the two hashes as (d ^ 1000003) * 1000003 ^ c, which matches equals
                // comparing both fields.
                result = (this.description.hashCode() ^ 1000003) * 1000003
                        ^ this.cause.hashCode();
                break;
            case 0x223: {
                java.lang.Object other = args[0];
                // Starts false, so null or an unrelated type falls through unchanged.
                boolean equal = false;
                if (other == this) {
                    equal = true;
                } else if (other instanceof LockErrorBase) {
                    // Held as a MobileAuthenticationClientError, so only its public accessors take
                    // part in the comparison.
                    MobileAuthenticationClientError error = (LockErrorBase) other;
                    equal = this.description.equals(error.description())
                            && this.cause.equals(error.cause());
                }
                result = equal;
                break;
            }
            case 0x88e: {
                // Output order is a decoded piece of up to 37 codes, the description, a decoded
                // piece of up to 8 codes, the cause, and a final piece from
                // SecurityChecks2.encrypt.
                StringBuilder sb = new StringBuilder();
                short key = (short) (SeedSource.nextInt() ^ 0x4d93);
                int[] codes = new int[37];
                CharCodeReader decrypter = new CharCodeReader("");
                int i = 0;
                while (decrypter.hasNext()) {
                    int nextInt = decrypter.nextInt();
                    SymbolKind forSymbol = SymbolKind.forSymbol(nextInt);
                    codes[i] = forSymbol.decoded(key + key + key + i + forSymbol.charScale(nextInt));
                    i++;
                }
                sb.append(new java.lang.String(codes, 0, i));
                sb.append(this.description);
                short key2 = (short) (RandomSource2.nextInt2() ^ 0x77f4);
                int[] suffixCodes = new int[8];
                CharCodeReader decrypter2 = new CharCodeReader("");
                int suffixLength = 0;
                while (decrypter2.hasNext()) {
                    int nextInt2 = decrypter2.nextInt();
                    SymbolKind forSymbol2 = SymbolKind.forSymbol(nextInt2);
                    // The index is XORed with key2 before scale is added; with key2 = 5 at index 3
                    // this gives 6 + scale.
                    suffixCodes[suffixLength] = forSymbol2.decoded((key2 ^ suffixLength) + forSymbol2.charScale(nextInt2));
                    suffixLength++;
                }
                sb.append(new java.lang.String(suffixCodes, 0, suffixLength));
                sb.append(this.cause);
                sb.append(SecurityChecks2.encrypt("", (short) (MaskSource.nextInt() ^ 0x4c78)));
                result = sb.toString();
                break;
            }
        }
        return result;
    }

    public java.lang.Object invoke(int token, java.lang.Object... args) {
        return dispatchInternal(token, args);
    }
}
