/*
 * Holds an error description and an optional causing exception and gives them value semantics for
 * the client-error interface. The constructor rejects a null description or a null optional, and
 * every accessor, equals, hashCode and toString route through one handle method that picks a
 * branch from the remainder of an operation code. Equality is checked against any
 * InvalidPinFormatImpl through its public description() and cause(), not its fields.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl7 extends InvalidPinFormatImpl {
    private final Optional<Exception> cause;
    private final String description;

    /**
     * Description is checked first: null throws a NullPointerException at once, otherwise a null
     * optional throws one whose message is built by the character loop below. Fields are set only
     * when both arguments are present.
     */
    ClientErrorImpl7(String description, Optional<Exception> optional) {
        if (description != null) {
            this.description = description;
            if (optional != null) {
                this.cause = optional;
                return;
            }
            short key = (short) (NoiseSource.nextInt() ^ 0xc03);
            int[] codes = new int[10];
            int i = 0;
            CharCodeReader reader = new CharCodeReader("");
            while (reader.hasNext()) {
                int c = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(c);
                // Each output code is the input code's offset shifted back by the key plus its
                // index; the array is sized for at most 10 codes.
                codes[i] = kind.mapValue(kind.valueOffset(c) - (key + i));
                i++;
            }
            throw new NullPointerException(new String(codes, 0, i));
        }
        throw new NullPointerException(Base64Utils.decodeString("", (short) (RandomSource.nextRandomInt() ^ 0x6b1d), (short) (RandomSource.nextRandomInt() ^ 0x69d2)));
    }

    private Object handle(int op, Object... args) {
        Object obj;
        // Every branch reads only the final fields set by the constructor, so a result depends on
        // the operation code alone; unmatched remainders return null.
        switch (op % (OpcodeMask.nextInt() ^ 0xF15EAD13)) {
            case 283:
                obj = this.cause;
                break;
            case 460:
                obj = this.description;
                break;
            // Identity short-circuits to true; otherwise the other object must be an
            // InvalidPinFormatImpl and match on both description() and cause(), so null or
            // unrelated types give false.
            case 547: {
                boolean equal = false;
                Object other = args[0];
                if (other != this) {
                    if (other instanceof InvalidPinFormatImpl) {
                        MobileAuthenticationClientError error = (InvalidPinFormatImpl) other;
                        if (this.description.equals(error.description()) && this.cause.equals(error.cause())) {
                            equal = true;
                        }
                    }
                } else {
                    equal = true;
                }
                obj = equal;
                break;
            }
            case 1168:
                // Multiplication binds tighter than XOR, so this is ((descHash ^ 1000003) *
                // 1000003) ^ causeHash in wrapping int arithmetic. With both hashes 0 it is
                // 1000003 * 1000003 wrapped to 32 bits, which is -721379959.
                obj = (this.description.hashCode() ^ 1000003) * 1000003 ^ this.cause.hashCode();
                break;
            // Assembles the text as a generated prefix, the description, a generated separator,
            // the cause, and then a trailing piece from TextDecoder. The two loops fill arrays
            // sized 45 and 8.
            case 2190: {
                StringBuilder stringBuilder = new StringBuilder();
                short key = (short) (MersenneTwister.getKey() ^ 0x4022);
                short key2 = (short) (MersenneTwister.getKey() ^ 0x1dd7);
                int[] codes = new int[45];
                int i = 0;
                CharCodeReader reader = new CharCodeReader("");
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(c);
                    int valueOffset = kind.valueOffset(c);
                    codes[i] = kind.mapValue((KeyTable.values[i % KeyTable.values.length] ^ key + key + i * key2) + valueOffset);
                    i++;
                }
                StringBuilder stringBuilder2 = stringBuilder.append(new String(codes, 0, i)).append(this.description);
                short key3 = (short) (RandomSource.nextRandomInt() ^ 0x3a81);
                short key4 = (short) (RandomSource.nextRandomInt() ^ 0x584c);
                int[] codes2 = new int[8];
                int j = 0;
                CharCodeReader reader2 = new CharCodeReader("");
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    SymbolKind kind = SymbolKind.forCode(c);
                    codes2[j] = kind.mapValue(key3 + j + kind.valueOffset(c) - key4);
                    j++;
                }
                obj = stringBuilder2.append(new String(codes2, 0, j)).append(this.cause).append(TextDecoder.decode("\n", (short) (PixelOffset.nextInt() ^ 0x6083))).toString();
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) handle(283, new Object[0]);
    }

    @Override
    public String description() {
        return (String) handle(125510, new Object[0]);
    }

    /**
     * The handle result is unboxed here, so the passed code must land on the equality branch that
     * yields a Boolean.
     */
    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(198126, obj)).booleanValue();
    }

    /**
     * Like equals, this unboxes the result and relies on handle returning the Integer from the
     * hash branch.
     */
    @Override
    public int hashCode() {
        return ((Integer) handle(1168, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(92226, new Object[0]);
    }

    /**
     * Exposes handle directly to callers that hold an operation code.
     */
    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }
}
