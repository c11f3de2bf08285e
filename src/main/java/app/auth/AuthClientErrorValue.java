/*
 * Immutable error value that pairs a description string with an Optional cause, as a subtype of
 * PendingOperationsError. The accessors, equals, hashCode and toString each forward to the private
 * dispatchValue with a fixed opcode. That opcode modulo a key computed from MersenneTwister at
 * call time picks the switch case, and an opcode matching no case yields null. The constructor
 * rejects null arguments, so both fields are non-null in every built instance.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthClientErrorValue extends PendingOperationsError {
    private final String description;
    private final Optional<Exception> cause;

    /**
     * The description is checked before the cause, so a null description is reported even when the
     * cause is also null. Each failure throws NullPointerException with a message assembled from
     * SymbolKind-mapped character codes.
     */
    AuthClientErrorValue(String string, Optional<Exception> optional) {
        if (string == null) {
            short s = (short)(MersenneTwister.nextInt() ^ 0xffff9d6b);
            short s2 = (short)(61670 ^ MersenneTwister.nextInt());
            // count tracks how many entries of chars are filled, and only that prefix becomes the
            // exception message.
            int[] chars = new int[16];
            int count = 0;
            CharCodeReader charCodeReader = new CharCodeReader("");
            while (charCodeReader.hasNext()) {
                int code = charCodeReader.nextChar();
                SymbolKind symbolKind = SymbolKind.forCode(code);
                int index = count++;
                chars[index] = symbolKind.mapValue(symbolKind.valueOffset(code) - (s + index) - s2);
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.description = string;
        if (optional == null) {
            short s = (short)(PcgRandom.getInt() ^ 15145);
            int[] chars = new int[10];
            int count = 0;
            CharCodeReader charCodeReader = new CharCodeReader("");
            while (charCodeReader.hasNext()) {
                int code = charCodeReader.nextChar();
                SymbolKind symbolKind = SymbolKind.forCode(code);
                int index = count++;
                chars[index] = symbolKind.mapValue(symbolKind.valueOffset(code) - (s + (s + (s + index))));
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.cause = optional;
    }

    /**
     * Shared body for all the overridden methods. args is read only by the equality case, which
     * needs at least one element.
     */
    private Object dispatchValue(int opcode, Object[] args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short s = (short)(RandomSource4.nextRandomInt() ^ 0xfffff576);
                int[] chars = new int[51];
                int count = 0;
                CharCodeReader charCodeReader = new CharCodeReader("");
                while (charCodeReader.hasNext()) {
                    int code = charCodeReader.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(code);
                    int index = count++;
                    chars[index] = symbolKind.mapValue(symbolKind.valueOffset(code) - (s + (s + index)));
                }
                // The text is built in this order: a generated prefix, the description, a
                // separator from EnvironmentProbe.decodeString, the cause's own string form, and
                // then a generated suffix.
                StringBuilder builder1 = builder.append(new String(chars, 0, count)).append(this.description)
                        .append(EnvironmentProbe.decodeString("", (short)(RandomSource3.nextInt3() ^ 10497),
                                (short)(RandomSource3.nextInt3() ^ 23461)))
                        .append(this.cause);
                short s2 = (short)(EntropySource.computeIntValue() ^ 0xffffbcad);
                short s3 = (short)(EntropySource.computeIntValue() ^ 43799);
                int[] suffixChars = new int[1];
                int suffixCount = 0;
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                while (charCodeReader2.hasNext()) {
                    int code = charCodeReader2.nextChar();
                    SymbolKind symbolKind2 = SymbolKind.forCode(code);
                    int index = suffixCount++;
                    suffixChars[index] = symbolKind2.mapValue(symbolKind2.valueOffset(code) - (index * s3 ^ s2));
                }
                return builder1.append(new String(suffixChars, 0, suffixCount)).toString();
            }
            case 1168: {
                // Multiplication binds tighter than XOR, so this is ((descHash ^ 1000003) *
                // 1000003) ^ causeHash in wrapping int arithmetic. For a description hash of 0,
                // the product wraps to -721379959 before the cause hash is XORed in. Equal
                // descriptions and causes give equal hashes, which keeps this consistent with
                // equals.
                return (this.description.hashCode() ^ 1000003) * 1000003 ^ this.cause.hashCode();
            }
            case 547: {
                if (args[0] == this) {
                    return true;
                }
                // Any PendingOperationsError can match, not only this class, and the other
                // object's values are read through its public accessors.
                if (args[0] instanceof PendingOperationsError) {
                    PendingOperationsError pendingOperationsError = (PendingOperationsError)args[0];
                    return this.description.equals(pendingOperationsError.description()) && this.cause.equals(pendingOperationsError.cause());
                }
                return false;
            }
            case 460: {
                return this.description;
            }
            case 283: {
                return this.cause;
            }
        }
    }

    @Override
    public String description() {
        return (String)this.dispatchValue(2961, new Object[0]);
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional)this.dispatchValue(177854, new Object[0]);
    }

    @Override
    public boolean equals(Object object) {
        // An unmatched opcode returns null, and unboxing that into boolean would throw
        // NullPointerException; the same holds for hashCode.
        return (Boolean)this.dispatchValue(53068, new Object[]{object});
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatchValue(161232, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.dispatchValue(67216, new Object[0]);
    }

    /**
     * Public entry that gives callers holding an opcode the same routing the overridden methods
     * use.
     */
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchValue(opcode, args);
    }

}
