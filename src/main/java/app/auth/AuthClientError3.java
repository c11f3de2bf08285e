/*
 * An immutable error value that holds a description string and an Optional exception cause, and
 * fulfils the InvalidPasswordError2 contract. The constructor throws NullPointerException if
 * either argument is null, using message text it assembles at run time. The accessors, equals,
 * hashCode and toString each pass a fixed opcode to invoke. invoke reduces that opcode modulo a
 * value derived from DispatchKey and switches on the remainder, so each public method only behaves
 * as intended when its opcode lands on the matching case.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthClientError3 extends InvalidPasswordError2 {

    /**
     * Never null after construction. equals and hashCode dereference it without a null check.
     */
    private final String detail;
    /**
     * Holds the Optional wrapper, not the exception itself. It is never null after construction,
     * though the Optional may be empty.
     */
    private final Optional<Exception> cause;

    AuthClientError3(String detail, Optional<Exception> cause) {
        if (detail != null) {
            this.detail = detail;
        } else {
            // The message for a null detail is built one code point at a time. Each code point
            // becomes an index, which is shifted by a KeyTable entry XORed with position times
            // step plus offset, and then mapped back to a code point.
            short offset = (short) (RandomSource2.nextInt2() ^ 0x42cf);
            short step = (short) (RandomSource2.nextInt2() ^ 0x5b30);
            int[] text = new int[16];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                text[length] = mapper.fromIndex(mapper.toIndex(codePoint)
                        - (KeyTable.entries[length % KeyTable.entries.length] ^ length * step + offset));
                length++;
            }
            // The constructor throws here instead of assigning, so a null detail never reaches the
            // fields.
            throw new NullPointerException(new String(text, 0, length));
        }
        if (cause != null) {
            this.cause = cause;
        } else {
            throw new NullPointerException(DecodedString45.decodeString("", (short) (KeySeed.value() ^ 0x348)));
        }
    }

    public Object invoke(int opcode, Object... args) {
        // Remainders that match no case return null. A caller that casts the result to a
        // primitive, such as equals or hashCode, would then fail with NullPointerException when
        // unboxing.
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 283:

                return this.cause;

            case 460:

                return this.detail;

            case 547:

                Object anotherObject = args[0];
                if (anotherObject == this) {
                    return true;
                }
                // Accepts any InvalidPasswordError2, not only this class, and compares through the
                // other object's description() and cause(). Equality can therefore hold across
                // implementations that report the same values.
                if (anotherObject instanceof InvalidPasswordError2) {
                    InvalidPasswordError2 other = (InvalidPasswordError2) anotherObject;
                    return this.detail.equals(other.description()) && this.cause.equals(other.cause());
                }
                return false;

            case 1168:

                // Mixes detail first, then cause. It starts at 1000003 and XORs in the detail's
                // hash. It then multiplies by 1000003, wrapping on int overflow, and XORs in the
                // cause's hash, because * binds tighter than ^.
                final int hashCodeValue = 1000003;
                int result = hashCodeValue;

                result ^= this.detail.hashCode();
                result = result * hashCodeValue ^ this.cause.hashCode();

                return result;

            case 2190:

                // Concatenates a built prefix, the detail, a built separator, the Optional cause's
                // own string form and a built suffix. Each built piece comes from the same
                // index-shift loop with different seed-derived keys.
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (MaskSeed.value() ^ 0x4a7c);
                short prefixStep = (short) (MaskSeed.value() ^ 0x3e5e);
                int[] prefix = new int[38];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    prefix[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixLength * prefixStep ^ prefixKey));
                    prefixLength++;
                }
                builder.append(new String(prefix, 0, prefixLength)).append(this.detail);
                short separatorKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffaa93);
                short separatorOffset = (short) (RandomSource4.nextRandomInt() ^ 0xffffb1d9);
                int[] separator = new int[8];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    separator[separatorLength] = mapper.fromIndex(separatorKey + separatorLength + mapper.toIndex(codePoint) + separatorOffset);
                    separatorLength++;
                }
                builder.append(new String(separator, 0, separatorLength)).append(this.cause);
                short suffixKey = (short) (RandomSource2.nextInt2() ^ 0x1d9a);
                int[] suffix = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    suffix[suffixLength] = mapper.fromIndex(suffixKey + suffixKey + suffixLength + mapper.toIndex(codePoint));
                    suffixLength++;
                }

                return builder.append(new String(suffix, 0, suffixLength)).toString();

            default:

                return null;
        }
    }

    @Override
    public final String description() {

        return (String) this.invoke(145518,
                new Object[]{}
        );
    }

    @Override
    public final boolean equals(Object other) {

        return (boolean) this.invoke(148106,
                new Object[]{other}
        );
    }

    @Override
    public final int hashCode() {

        return (int) this.invoke(58691,
                new Object[]{}
        );
    }

    @Override
    public final Optional<Exception> cause() {

        // This is an unchecked cast of invoke's Object result back to Optional<Exception>.
        return (Optional<Exception>) this.invoke(247882,
                new Object[]{}
        );
    }

    @Override
    public final String toString() {

        return (String) this.invoke(187264,
                new Object[]{}
        );
    }
}
