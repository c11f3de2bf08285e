/*
 * An immutable error value with a required description and an Optional cause, following the same
 * keyed pattern as its sibling error types: every public accessor, equals, hashCode and toString
 * passes a fixed key to one private switch. The key's remainder against a divisor derived from
 * MersenneTwister.nextInt() selects the branch, and a remainder matching no case returns null.
 * Both fields are validated in the constructor, so once built the object never holds null fields.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class FallbackClientError extends NetworkFailure4 {

    private final String description;
    private final Optional<Exception> cause;


    FallbackClientError(String description, Optional<Exception> cause) {
        // A null description is rejected before any field is set; the exception message is built
        // code point by code point, each index moved back by key plus its position plus offset
        // inside its CharMapping, up to 16 characters.
        if (description == null) {
            short key = (short) (MersenneTwister.nextInt() ^ 0xfffff4e1);
            short offset = (short) (MersenneTwister.nextInt() ^ 0xffff8732);
            int[] messageChars = new int[16];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapping mapping = CharMapping.of(codePoint);
                messageChars[length] = mapping.charFor(mapping.indexOf(codePoint) - (key + length) - offset);
                length++;
            }
            throw new NullPointerException(new String(messageChars, 0, length));
        }
        this.description = description;
        // Same pattern for a null cause, with the shift being three times key plus the position
        // and room for 10 characters.
        if (cause == null) {
            short key = (short) (OffsetSeed.value() ^ 0xffffdd59);
            int[] messageChars = new int[10];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapping mapping = CharMapping.of(codePoint);
                messageChars[length] = mapping.charFor(mapping.indexOf(codePoint) - (key + key + key + length));
                length++;
            }
            throw new NullPointerException(new String(messageChars, 0, length));
        }
        this.cause = cause;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 283:
                return cause;
            case 460:
                return description;
            case 547:
                // Equality accepts this object, or any NetworkFailure4 whose description() and
                // cause() equal these fields, so a different subclass carrying the same values is
                // equal too.
                return args[0] == this || args[0] instanceof NetworkFailure4 && description.equals(((NetworkFailure4) args[0]).description()) && cause.equals(((NetworkFailure4) args[0]).cause());
            case 1168:
                // Same mixing as its sibling error types: the description hash XORed with 1000003,
                // multiplied by 1000003 with int wraparound, then XORed with the cause hash; equal
                // field values therefore give equal hashes.
                return 1000003 * (description.hashCode() ^ 1000003) ^ cause.hashCode();
            case 2190:
                final StringBuilder builder = new StringBuilder();
                // Decodes the obfuscated parts of the text form
                short prefixKey = (short) (MersenneTwister.nextInt() ^ 0xffff81e9);
                // The prefix buffer holds up to 32 characters; each is shifted back by twice
                // prefixKey plus its position.
                int[] prefixChars = new int[32];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    prefixChars[prefixLength] = mapping.charFor(mapping.indexOf(codePoint) - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                builder.append(new String(prefixChars, 0, prefixLength)).append(description);
                short separatorKey = (short) (XorSeed.value() ^ 0x5950);
                short separatorStep = (short) (XorSeed.value() ^ 0x3618);
                // The separator shift looks up DecodeTable.shifts cyclically by position and XORs
                // it with position times step plus key; up to 8 characters.
                int[] separatorChars = new int[8];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    separatorChars[separatorLength] = mapping.charFor(mapping.indexOf(codePoint)
                            - (DecodeTable.shifts[separatorLength % DecodeTable.shifts.length] ^ separatorLength * separatorStep + separatorKey));
                    separatorLength++;
                }
                // The cause is appended through its own string form, so an empty Optional shows
                // whatever that form prints.
                builder.append(new String(separatorChars, 0, separatorLength)).append(cause);
                short suffixKey = (short) (OffsetSeed.value() ^ 0xffff8645);
                short suffixStep = (short) (OffsetSeed.value() ^ 0xffffdd49);
                // The closing piece has room for a single character, shifted by position times
                // step XORed with suffixKey.
                int[] suffixChars = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    suffixChars[suffixLength] = mapping.charFor(mapping.indexOf(codePoint) - (suffixLength * suffixStep ^ suffixKey));
                    suffixLength++;
                }
                return builder.append(new String(suffixChars, 0, suffixLength)).toString();
        }
        return null;
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>) dispatch(283);
    }

    @Override
    public String description() {
        return (String) dispatch(55482);
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatch(35561, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(213753);
    }

    @Override
    public String toString() {
        return (String) dispatch(42206);
    }

    /**
     * Exposes the private switch with any key and arguments.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
