/*
 * Represents an ASM-layer failure as a checked exception that carries an AsmStatusCode and an
 * ErrorCode. Each constructor builds its message through a static helper before the fields are
 * set. The helper joins text pieces computed from seed keys around the status code and ends with
 * details.getMessage(). Only the three-argument constructor passes a cause to the superclass.
 * Equality and hashing combine the status code, the details and the cause, and dispatch reaches
 * the same members by selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

import java.util.Objects;

public class AsmException extends Exception {

    private final ErrorCode details;
    private final AsmStatusCode statusCode;

    public AsmException(AsmStatusCode statusCode, ErrorCode details) {
        // The message comes from a static helper because the super call must run before any field
        // is assigned.
        super(buildMessage(statusCode, details));
        this.details = details;
        this.statusCode = statusCode;
    }

    public AsmException(AsmStatusCode statusCode, ErrorCode details, Throwable cause) {
        super(buildCausedMessage(statusCode, details), cause);
        this.details = details;
        this.statusCode = statusCode;
    }

    private static String buildMessage(AsmStatusCode statusCode, ErrorCode details) {
        StringBuilder builder = new StringBuilder();
        // Two 16-bit keys come from CipherSeed, and each code point moves down by key + index +
        // offset in its CharCodec value space. For example, position 2 shifts by key + 2 + offset.
        short key = (short) (CipherSeed.getKey() ^ 0x30f6);
        short offset = (short) (CipherSeed.getKey() ^ 0x4313);
        // The buffer holds up to 12 code points, so the literal must yield no more than that.
        int[] chars = new int[12];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
            index++;
        }
        // Only the first index slots become text, so unused buffer entries never reach the
        // message.
        StringBuilder withCode = builder.append(new String(chars, 0, index)).append(statusCode);
        // The suffix key comes from MaskSeed, and each code point moves down by 2 * suffixKey +
        // position. Position 3, for example, shifts by 2 * suffixKey + 3.
        short suffixKey = (short) (MaskSeed.getKey() ^ 0x51cb);
        int[] suffixChars = new int[12];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixIndex = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixChars[suffixIndex] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixKey + suffixIndex));
            suffixIndex++;
        }
        // The resulting message reads: prefix, status code, suffix, then the details message.
        return withCode.append(new String(suffixChars, 0, suffixIndex)).append(details.getMessage()).toString();
    }

    private static String buildCausedMessage(AsmStatusCode statusCode, ErrorCode details) {
        // The prefix comes from ProbeUtils.decodeString using two keys derived from SeedState, and
        // the status code follows it.
        StringBuilder builder = new StringBuilder()
                .append(ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0x825),
                (short) (SeedState.getKey() ^ 0x4c60))).append(statusCode);
        // Because multiplication binds tighter than XOR, position i shifts down by (i * step) ^
        // key. Position 2, for example, shifts by (2 * step) ^ key.
        short key = (short) (MaskSeed.getKey() ^ 0x194d);
        short step = (short) (MaskSeed.getKey() ^ 0x7bb9);
        int[] chars = new int[12];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        // The cause is not written into this text; it only goes to the superclass constructor.
        return builder.append(new String(chars, 0, index)).append(details.getMessage()).toString();
    }

    public AsmStatusCode getStatusCode() {
        return statusCode;
    }

    public ErrorCode getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AsmException that = (AsmException) o;
        // The cause takes part in equality, so equal status and details with different causes are
        // unequal. Objects.equals tolerates nulls in any of the three values.
        return Objects.equals(statusCode, that.statusCode) && Objects.equals(details, that.details) && Objects.equals(getCause(), that.getCause());
    }

    @Override
    public int hashCode() {
        // This hashes the same three values that equals compares, which keeps the two methods
        // consistent.
        return Objects.hash(statusCode, details, getCause());
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a value derived from DispatchSeed. Remainders 1 and 2
        // return the fields, and 547 and 1168 call equals and hashCode. Any other remainder,
        // including a negative one, gives null. Case 547 needs at least one argument.
        switch (selector % (DispatchSeed.getKey() ^ 0xf15ead13)) {
            case 1:
                return statusCode;
            case 2:
                return details;
            case 547:
                return equals(args[0]);
            case 1168:
                return hashCode();
            default:
                return null;
        }
    }
}
