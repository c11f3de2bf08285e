/*
 * Carries an error description and an optional cause as a DeviceLockError2 value object. Both
 * fields are fixed at construction and rejected when null. description, cause, equals, hashCode
 * and toString each pass a fixed selector to a private process method, and the reduced value picks
 * the branch. invoke gives callers direct access to the same branching.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientError5 extends DeviceLockError2
{
    private final String errorMessage;
    private final Optional<Exception> errorCause;
    
    /**
     * Both arguments must be non-null. A missing cause must still arrive as an Optional instance,
     * never as null.
     */
    ClientError5(final String description, final Optional<Exception> cause) {
        if (description == null) {
            // The null-description message is built per character, keyed by a short from
            // PcgRandom.getInt() and the character's position.
            final short key = (short)(PcgRandom.getInt() ^ 0x4482);
            final int[] codes = new int[16];
            final CharCodeReader charCodeReader = new CharCodeReader("");
            int length = 0;
            while (charCodeReader.hasNext()) {
                final int nextChar = charCodeReader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(nextChar);
                codes[length] = kind.mapValue(kind.valueOffset(nextChar) - (key + length));
                ++length;
            }
            throw new NullPointerException(new String(codes, 0, length));
        }
        this.errorMessage = description;
        if (cause == null) {
            // Unlike the description check, this message comes from ZipScanner.decodeLabel, keyed
            // from RandomSource.nextInt().
            throw new NullPointerException(ZipScanner.decodeLabel("", (short)(RandomSource.nextInt() ^ 0x2CC3)));
        }
        this.errorCause = cause;
    }
    
    // The selector is reduced modulo a runtime key to pick the operation.
    private Object process(final int selector, final Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1168: {
                // Uses the same 1000003 mixing as BaseAuthResult. With both hashes 0 the wrapped
                // result is -721379959.
                return (this.errorMessage.hashCode() ^ 1000003) * 1000003 ^ this.errorCause.hashCode();
            }
            case 547: {
                // Equal means the same instance, or any DeviceLockError2 whose description() and
                // cause() equal this object's fields. The comparison calls the other object's
                // accessors, so overrides there take part.
                final Object other = args[0];
                boolean equal = false;
                if (other != this) {
                    if (other instanceof DeviceLockError2) {
                        // The assignment compiles because DeviceLockError2 is a
                        // MobileAuthenticationClientError, which supplies description() and
                        // cause().
                        final MobileAuthenticationClientError clientError = (DeviceLockError2)other;
                        if (this.errorMessage.equals(clientError.description()) && this.errorCause.equals(clientError.cause())) {
                            equal = true;
                        }
                    }
                }
                else {
                    equal = true;
                }
                return equal;
            }
            case 2190: {
                // The text is a generated lead-in, the description, a generated separator, the
                // cause and a trailing piece from SecurityChecks.decodeStringWithOffset. The two
                // generated pieces come from per-character loops keyed by
                // RandomSource2.nextInt2().
                final StringBuilder sb = new StringBuilder();
                final short key = (short)(RandomSource2.nextInt2() ^ 0x23D8);
                final short step = (short)(RandomSource2.nextInt2() ^ 0x53A3);
                final int[] codes = new int[37];
                final CharCodeReader charCodeReader = new CharCodeReader("");
                int length = 0;
                while (charCodeReader.hasNext()) {
                    final int nextChar = charCodeReader.nextChar();
                    final SymbolKind kind = SymbolKind.forCode(nextChar);
                    codes[length] = kind.mapValue((length * step ^ key) + kind.valueOffset(nextChar));
                    ++length;
                }
                final StringBuilder sb1 = sb.append(new String(codes, 0, length)).append(this.errorMessage);
                final short key2 = (short)(RandomSource2.nextInt2() ^ 0x2616);
                final short step2 = (short)(RandomSource2.nextInt2() ^ 0x525B);
                final int[] codes2 = new int[8];
                final CharCodeReader charCodeReader2 = new CharCodeReader("");
                int length2 = 0;
                while (charCodeReader2.hasNext()) {
                    final int nextChar = charCodeReader2.nextChar();
                    final SymbolKind kind = SymbolKind.forCode(nextChar);
                    final int offset = kind.valueOffset(nextChar);
                    codes2[length2] = kind.mapValue((MaskTable.masks[length2 % MaskTable.masks.length] ^ key2 + key2 + length2 * step2) + offset);
                    ++length2;
                }
                return sb1.append(new String(codes2, 0, length2)).append(this.errorCause)
                        .append(SecurityChecks.decodeStringWithOffset("", (short)(SeedState.getKey() ^ 0x7BD),
                        (short)(SeedState.getKey() ^ 0x3123))).toString();
            }
            case 283: {
                return this.errorCause;
            }
            case 460: {
                return this.errorMessage;
            }
            default: {
                // A null here makes equals and hashCode throw NullPointerException when unboxing.
                return null;
            }
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        return (boolean)this.process(18054, new Object[] { o });
    }
    
    @Override
    public int hashCode() {
        return (int)this.process(86202, new Object[0]);
    }
    
    @Override
    public String toString() {
        return (String)this.process(167256, new Object[0]);
    }
    
    public Object invoke(final int selector, final Object... args) {
        return this.process(selector, args);
    }
    
    @Override
    public String description() {
        // description and cause read the stored values through the selector path, so they return
        // null if the selector stops matching.
        return (String)this.process(80492, new Object[0]);
    }
    
    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>)this.process(135337, new Object[0]);
    }
}
