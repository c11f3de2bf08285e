package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl6 extends OldPinEqualsNewPinError {
    private final String description;
    private final Optional<Exception> cause;

    ClientErrorImpl6(String description, Optional<Exception> cause) {
        if (description == null) {
            // The description is checked first, so when both arguments are null it is the
            // description's message that is thrown.
            String message = SecurityChecks2.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0xffffe8fd), (short)(RandomSource4.nextRandomInt() ^ 0xfffff6e1));
            throw new NullPointerException(message);
        } else {
            this.description = description;
            if (cause == null) {
                // Decodes the obfuscated exception message.
                short mask = (short)(RandomSource4.nextRandomInt() ^ 0xffff9dca);
                short step = (short)(RandomSource4.nextRandomInt() ^ 0xffff8f1d);
                int[] codes = new int[10];
                int length = 0;
                CharCodeReader reader = new CharCodeReader("");

                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // Each character is shifted back by its position times step, xored with mask,
                    // before being mapped. length ends as the count of characters read.
                    codes[length] = kind.mapValue(kind.valueOffset(code) - (length * step ^ mask));
                    length++;
                }

                String message = new String(codes, 0, length);
                throw new NullPointerException(message);
            } else {
                // Only a null reference is rejected here; an empty Optional is stored as a valid
                // cause.
                this.cause = cause;
            }
        }
    }

    @Override
    public String description() {
        return this.description;
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof OldPinEqualsNewPinError)) {
            return false;
        } else {
            MobileAuthenticationClientError that = (OldPinEqualsNewPinError)other;
            // Both fields must match, and whether two causes are equal is left to the Optional's
            // own equals.
            return this.description.equals(that.description()) && this.cause.equals(that.cause());
        }
    }

    @Override
    public int hashCode() {
        // h starts at 1 and is multiplied by 1000003 before each field's hash is xored in,
        // covering the same two fields equals compares.
        int h = 1;
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        return h ^ this.cause.hashCode();
    }

    @Override
    public String toString() {
        // The text is a decoded prefix, the description, a decoded separator, the cause and a
        // decoded suffix, in that order.
        StringBuilder builder = new StringBuilder();
        // Decodes an obfuscated text fragment.
        short base = (short)(RandomSource.nextInt() ^ 0x7875);
        int[] codes = new int[38];
        int length = 0;
        CharCodeReader reader = new CharCodeReader("");

        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[length] = kind.mapValue(base + base + length + kind.valueOffset(code));
            length++;
        }

        builder.append(new String(codes, 0, length)).append(this.description);
        short first = (short)(EntropySource.computeIntValue() ^ 0xffff82f9);
        short second = (short)(EntropySource.computeIntValue() ^ 0xffffd082);
        String separator = DeviceIntegrityChecks.decodeWith("", first, second);
        builder.append(separator).append(this.cause);
        String suffix = SecurityChecks.decodeString("", (short)(SeedState.getKey() ^ 0x7163));
        return builder.append(suffix).toString();
    }

    // Maps an encoded case id to the member it stands for.
    private Object dispatchCase(int caseId, Object... args) {
        Object result;
        // The remainder after a key-derived modulus picks the branch. An unmatched remainder
        // returns null instead of throwing, and case 547 reads args[0].
        switch (caseId % (KeySource.getKey() ^ 0xf15ead13)) {
            case 283:
                result = this.cause;
                break;
            case 460:
                result = this.description;
                break;
            case 547:
                result = this.equals(args[0]);
                break;
            case 1168:
                result = this.hashCode();
                break;
            case 2190:
                result = this.toString();
                break;
            default:
                result = null;
        }

        return result;
    }

    public Object dispatch(int caseId, Object... args) {
        return this.dispatchCase(caseId, args);
    }
}
