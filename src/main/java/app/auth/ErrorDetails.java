/*
 * Immutable error value that holds a description, an optional cause and an optional message; the
 * constructor rejects a null in any of them with NullPointerException. The accessors, equals,
 * hashCode and toString each forward a fixed token to dispatchInternal, which returns a field or
 * computes the result from all three fields. equals accepts any FingerprintVerificationErrorBase
 * and compares through its accessors, so an instance of another subclass with the same values
 * compares equal.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ErrorDetails extends FingerprintVerificationErrorBase {

    private final String description;
    private final Optional<Exception> cause;
    private final Optional<String> message;

    ErrorDetails(String description, Optional<Exception> cause, Optional<String> message) {
        super();
        // The checks run in field order, so the first null argument decides which message is
        // thrown.
        if (description == null) {
            throw new NullPointerException(ObfuscatedStrings.encode("",
                    (short) (PcgRandom.getInt() ^ 0xffffd0af), (short) (PcgRandom.getInt() ^ 0xffffb825)));
        }
        this.description = description;
        if (cause == null) {
            throw new NullPointerException(ReflectiveLoader2.encrypt("",
                    (short) (MaskSource.nextInt() ^ 0xdbd), (short) (MaskSource.nextInt() ^ 0x1f40)));
        }
        this.cause = cause;
        if (message == null) {
            throw new NullPointerException(Diagnostics2.encrypt("",
                    (short) (RandomSource3.nextInt() ^ 0x7794), (short) (RandomSource3.nextInt() ^ 0x32af)));
        }
        this.message = message;
    }

    @Override
    public String description() {
        return (String) dispatchInternal(77991);
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>) dispatchInternal(130335);
    }

    @Override
    public Optional<String> message() {
        return (Optional<String>) dispatchInternal(226512);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchInternal(55569, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(151228);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(174759);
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
            case 0x223: {
                java.lang.Object other = args[0];
                boolean equal = true;
                // Identity gives true at once; any other object that is not a
                // FingerprintVerificationErrorBase, null included, gives false.
                if (other != this) {
                    if (other instanceof FingerprintVerificationErrorBase) {
                        FingerprintVerificationErrorBase other2 = (FingerprintVerificationErrorBase) other;
                        // Compares with the other object's accessors rather than its fields, so
                        // only the values it reports matter.
                        equal = this.description.equals(other2.description())
                                && this.cause.equals(other2.cause())
                                && this.message.equals(other2.message());
                    } else {
                        equal = false;
                    }
                }
                result = equal;
                break;
            }
            case 0x490:
                // Mixes the three hashes in field order as ((d ^ 1000003) * 1000003 ^ c) * 1000003
                // ^ m, so objects that are equal under equals share a hash.
                result = ((this.description.hashCode() ^ 1000003) * 1000003
                        ^ this.cause.hashCode()) * 1000003 ^ this.message.hashCode();
                break;
            case 0x58e:
                result = this.message;
                break;
            case 0x88e: {
                // Concatenates decoded labels with each field in order, then appends one more
                // decoded piece.
                StringBuilder sb = new StringBuilder()
                        .append(StringDecoder.decode("", (short) (OffsetSource.nextInt() ^ 0xffffd9f7)))
                        .append(this.description)
                        .append(DeviceChecks.encode("", (short) (OffsetSource.nextInt() ^ 0xfffff994)))
                        .append(this.cause)
                        .append(SdkInitializer.encrypt("", (short) (MaskSource.nextInt() ^ 0x13ed)))
                        .append(this.message);
                short key = (short) (RandomSource3.nextInt() ^ 0x4618);
                // Room for a single code; a longer read would overflow the array.
                int[] codes = new int[1];
                CharCodeReader decrypter = new CharCodeReader("");
                int i = 0;
                while (decrypter.hasNext()) {
                    int nextInt = decrypter.nextInt();
                    SymbolKind symbol = SymbolKind.forSymbol(nextInt);
                    codes[i] = symbol.decoded(symbol.charScale(nextInt) - (key + key + key + i));
                    i++;
                }
                // Only the codes actually read are appended.
                result = sb.append(new java.lang.String(codes, 0, i)).toString();
                break;
            }
        }
        return result;
    }

    public java.lang.Object invoke(int token, java.lang.Object... args) {
        return dispatchInternal(token, args);
    }
}
