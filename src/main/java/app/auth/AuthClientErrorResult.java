/*
 * Holds an immutable pair of an error description and an optional causing exception, exposed
 * through the MobileAuthenticationClientError accessors carried by PinChangeDeviceLockError. Every
 * public method passes a fixed index to one private dispatcher, which picks a case by that index
 * reduced modulo a runtime value, so each accessor depends on its index landing on the matching
 * case. The constructor rejects null for either argument, and equality accepts any
 * PinChangeDeviceLockError with the same description and cause.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthClientErrorResult extends PinChangeDeviceLockError
{
    private final String describe;
    private final Optional<Exception> exceptionOptional;

    AuthClientErrorResult(String str, Optional<Exception> optional) {
        // Both arguments must be non-null. The description is checked first, so when both are null
        // the exception comes from the lower block.
        if (str != null) {
            this.describe = str;
            if (optional != null) {
                this.exceptionOptional = optional;
                return;
            }
            // Decodes the null-check message from its encoded code points
            short base = (short) (OffsetSeed.value() ^ 0x40a9);
            // Precedence makes each key the table entry, chosen by position and cycling with count
            // modulo the table length, XORed with count times step plus base.
            short step = (short) (OffsetSeed.value() ^ 0x7329);
            int[] codePoints = new int[10];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
                codePoints[count] = glyphMap.toCodePoint(glyphMap.offsetOf(codePoint)
                        - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + base));
                count++;
            }
            throw new NullPointerException(new String(codePoints, 0, count));
        }
        // Decodes the null-check message from its encoded code points
        short base = (short) (ShiftSeed.value() ^ 0x7a07);
        short step = (short) (ShiftSeed.value() ^ 0x6bb5);
        int[] codePoints = new int[16];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            // Here the key is count times step, XORed with base, and subtracted from each glyph
            // offset.
            codePoints[count] = glyphMap.toCodePoint(glyphMap.offsetOf(codePoint) - (count * step ^ base));
            count++;
        }
        throw new NullPointerException(new String(codePoints, 0, count));
    }

    // Selects the member by the index reduced modulo the runtime key
    private Object dispatchImpl(int index, Object... args) {
        // An index whose remainder matches no case falls through to null, and for equals and
        // hashCode that null would fail the unboxing cast with a NullPointerException.
        switch (index % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 283:
                return this.exceptionOptional;
            case 460:
                return this.describe;
            case 547:
                Object other = args[0];
                if (other == this) {
                    return true;
                }
                if (other instanceof PinChangeDeviceLockError) {
                    // Comparison goes through the interface accessors, so another subclass with an
                    // equal description and cause also counts as equal.
                    MobileAuthenticationClientError error = (PinChangeDeviceLockError) other;
                    return this.describe.equals(error.description()) && this.exceptionOptional.equals(error.cause());
                }
                return false;
            case 1168:
                // 0xf4243 is 1000003. Multiplication binds before XOR, so this computes
                // ((description hash ^ 1000003) * 1000003) ^ cause hash, and int overflow wraps
                // silently.
                return (this.describe.hashCode() ^ 0xf4243) * 1000003 ^ this.exceptionOptional.hashCode();
            case 2190:
                // The text is built in order: a decoded prefix, the description, a decoded
                // separator, the cause, then a decoded closing piece.
                StringBuilder builder = new StringBuilder()
                        .append(StringTable.decode("",
                                (short) (DispatchSeed.value() ^ 0xffffe5ad), (short) (DispatchSeed.value() ^ 0xffff91db)))
                        .append(this.describe);
                short separatorKey = (short) (SaltSeed.value() ^ 0xe3b);
                int[] separatorCodePoints = new int[8];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorCount = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
                    separatorCodePoints[separatorCount] = glyphMap.toCodePoint(separatorKey + separatorKey + separatorCount
                            + glyphMap.offsetOf(codePoint));
                    separatorCount++;
                }
                builder.append(new String(separatorCodePoints, 0, separatorCount)).append(this.exceptionOptional);
                short closingKey = (short) (TagSeed.value() ^ 0x8ed);
                short closingShift = (short) (TagSeed.value() ^ 0x2863);
                int[] closingCodePoints = new int[1];
                CodePointReader closingReader = new CodePointReader("");
                int closingCount = 0;
                while (closingReader.hasNext()) {
                    int codePoint = closingReader.next();
                    GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
                    closingCodePoints[closingCount] = glyphMap.toCodePoint(glyphMap.offsetOf(codePoint)
                            - (closingKey + closingCount) + closingShift);
                    closingCount++;
                }
                return builder.append(new String(closingCodePoints, 0, closingCount)).toString();
        }
        return null;
    }

    /**
     * The cast only works if 130335 reduces to the case that returns the stored Optional, because
     * the other cases return a String, Boolean, Integer or null.
     */
    @Override
    public Optional<Exception> cause() {
        return ((Optional<Exception>) dispatchImpl(130335));
    }

    @Override
    public String description() {
        return ((String) dispatchImpl(140516));
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatchImpl(108090, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatchImpl(213753);
    }

    @Override
    public String toString() {
        return ((String) dispatchImpl(69717));
    }

    public Object invokeByIndex(int index, Object... args) {
        return dispatchImpl(index, args);
    }
}
