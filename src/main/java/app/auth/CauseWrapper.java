/*
 * Wraps an Optional FidoException cause as an OptionalResultBase value with value semantics.
 * toString, hashCode, equals and cause each pass a code to invokeInternal. invokeInternal reduces
 * that code modulo MersenneTwister.nextInt() XOR a constant and branches on the remainder: 283
 * returns the cause, 547 tests equality, 1168 hashes and 2190 formats text. The cause is set once
 * in the constructor and never reassigned.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class CauseWrapper extends OptionalResultBase {
    private final Optional<FidoException> cause;

    CauseWrapper(Optional<FidoException> optional) {
        // A null Optional is refused: the else branch builds a message by shifting each code point
        // of a string with a key derived from SeedState.getKey(), then throws NullPointerException
        // with that message.
        if (optional != null) {
            this.cause = optional;
        } else {
            short key = (short) (SeedState.getKey() ^ 0x34be);
            int[] codePoints = new int[10];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = codec.encode(key + key + key + length + codec.decode(codePoint));
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
    }

    @Override
    public Optional<FidoException> cause() {
        return (Optional) invokeInternal(117830);
    }

    @Override
    public String toString() {
        int code = 244787;
        return (String) invokeInternal(code);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (Integer) invokeInternal(153729);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        int code = 243144;
        return (Boolean) invokeInternal(code, other);
    }

    private Object invokeInternal(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
        int effective = initialCode % drift;
        switch (effective) {
            case 283:
                return cause;
            case 547:
                // Equal when the argument is this very object, or any OptionalResultBase whose
                // cause() equals this cause; a null argument fails the instanceof test and gives
                // false.
                return (parameters[0] == this || ((parameters[0] instanceof OptionalResultBase) && cause.equals(((OptionalResultBase) parameters[0]).cause())));
            case 1168:
                // XOR with 1000003 mixes a constant into the cause's hash, so equal causes still
                // give equal hashes.
                return (cause.hashCode() ^ 1000003);
            case 2190:
                short prefixKey = (short) (RandomSource3.nextInt3() ^ 0x5c48);
                int[] prefix = new int[43];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefix[prefixLength] = codec.encode((prefixKey ^ prefixLength) + codec.decode(codePoint));
                    prefixLength++;
                }
                short suffixKey = (short) (SeedState.getKey() ^ 0x6c35);
                int[] suffix = new int[1];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    suffix[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixKey + suffixLength));
                    suffixLength++;
                }
                // The text is the prefix string, then the cause, then the suffix string; each
                // affix is built by shifting code points with its own key.
                return new StringBuilder().append(new String(prefix, 0, prefixLength)).append(cause).append(new String(suffix, 0, suffixLength))
                        .toString();
        }
        return null;
    }

    public Object invokeByCode(int initialCode, Object... parameters) {
        return invokeInternal(initialCode, parameters);
    }
}
