/*
 * Holds an error's description text and an optional cause for the TokenRedeemedFailure type, and
 * its constructor throws NullPointerException when either is null. The accessors and the equals,
 * hashCode and toString overrides each pass a fixed selector to one private dispatch method.
 * Dispatch takes the selector's remainder against a divisor computed from MersenneTwister on each
 * call, and that remainder picks the field or derived value returned. Equality reads the other
 * object's description() and cause() accessors, not its fields.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class DefaultClientError extends TokenRedeemedFailure {

    private final String text;
    private final Optional<Exception> causeOptional;

    /**
     * Text is checked before the cause, so a call with both null reports the text failure; both
     * exception messages are built at run time rather than held as literals.
     */
    DefaultClientError(String text, Optional<Exception> causeOptional) {
        if (text != null) {
            this.text = text;
            if (causeOptional == null) {
                String message = TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x497f),
                        (short) (RandomSource.nextInt() ^ 0x2831));
                throw new NullPointerException(message);
            }
            this.causeOptional = causeOptional;
            return;
        }
        // Reached only when text is null: each code from the reader is shifted by key, shift and
        // its position, then mapped back to a character for the exception message.
        short key = (short) (RandomSource3.nextInt3() ^ 0x6e39);
        short shift = (short) (RandomSource3.nextInt3() ^ 0x444e);
        int[] codes = new int[16];
        CharCodeReader codeReader = new CharCodeReader("");
        int length = 0;
        while (codeReader.hasNext()) {
            int code = codeReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[length] = kind.mapValue(key + length + kind.valueOffset(code) + shift);
            length++;
        }
        throw new NullPointerException(new String(codes, 0, length));
    }

    private Object dispatch(int selector, Object... args) {
        Object result;
        // The case reached depends on both the selector and the runtime divisor; an unmatched
        // remainder returns null, which makes equals and hashCode throw NullPointerException on
        // unboxing, while cause, description and toString return null.
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                result = this.causeOptional;
                break;
            case 460:
                result = this.text;
                break;
            case 547:
                // Identity short-circuits; otherwise any TokenRedeemedFailure whose description()
                // and cause() are equal to this object's fields counts as equal, including other
                // subclasses.
                Object other = args[0];
                boolean same = false;
                if (other == this) {
                    same = true;
                } else if (other instanceof TokenRedeemedFailure) {
                    MobileAuthenticationClientError error = (TokenRedeemedFailure) other;
                    if (this.text.equals(error.description()) && this.causeOptional.equals(error.cause())) {
                        same = true;
                    }
                }

                result = same;
                break;
            case 1168:
                // XORs the text hash with 1000003, multiplies by 1000003 and XORs in the cause
                // hash, so equal text and cause give equal hashes; for a text hash of 0 the
                // product 1000003 squared wraps in int arithmetic to -721379959 before the final
                // XOR.
                result = (this.text.hashCode() ^ 1000003) * 1000003 ^ this.causeOptional.hashCode();
                break;
            case 2190:
                // Places the text and the cause, rendered by its own toString, between three
                // strings decoded at run time.
                result = StringUnmasker.unmask("", (short) (MersenneTwister.nextInt() ^ 0xffffdb2f))
                        + this.text
                        + DeviceIntegrityChecks.decodeWith("", (short) (EntropySource.computeIntValue() ^ 0xffffab28),
                                (short) (EntropySource.computeIntValue() ^ 0xffffdd43))
                        + this.causeOptional
                        + SecurityChecks.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff91b9));
                break;
            default:
                return null;
        }

        return result;
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) this.dispatch(132836);
    }

    @Override
    public String description() {
        return (String) this.dispatch(32973);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) this.dispatch(40563, other);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatch(218755);
    }

    @Override
    public String toString() {
        return (String) this.dispatch(159753);
    }

    /**
     * Passes any selector straight to dispatch; the equality branch reads args[0], so calling it
     * with no arguments throws ArrayIndexOutOfBoundsException.
     */
    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
