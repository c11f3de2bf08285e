/*
 * Creates InvalidPin errors for PIN-change operations. create passes a fixed token to dispatch,
 * which builds a ClientError and returns it cast to InvalidPinError.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class InvalidPinError implements PinChangeRecoverableError.InvalidPin {
    protected InvalidPinError() {}

    // Token 3 builds a ClientError with a decoded description and no cause.
    public static Object dispatch(int token, Object... args) {
        if (token % (MersenneTwister.nextInt() ^ 0xf15ead13) != 3) {
            return null;
        }
        // Each output code is the input's index shifted down by twice the key plus its position,
        // so the shift grows by one per character. The codes array has room for 24 characters.
        short key = (short) (PrimarySeed.value() ^ 0xffffb544);
        int[] codes = new int[24];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + length));
            length++;
        }
        String description = new String(codes, 0, length);
        Optional<Exception> cause = Optional.empty();
        // This path never attaches an exception, so the cause is always an empty Optional.
        return new ClientError(description, cause);
    }

    public static InvalidPinError create() {
        return (InvalidPinError) dispatch(85037);
    }
}
