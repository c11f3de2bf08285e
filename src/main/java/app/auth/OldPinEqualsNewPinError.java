/*
 * Produces the error value for the OldPinEqualsNewPin case of a PIN change. newInstance calls
 * createError, which goes on only when the selector modulo a MersenneTwister-derived divisor is 2
 * and otherwise returns null. The result is a ClientErrorImpl6 holding a message assembled at run
 * time and an empty cause.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class OldPinEqualsNewPinError implements PinChangeRecoverableError.OldPinEqualsNewPin {

    protected OldPinEqualsNewPinError() {
    }

    public static Object createError(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2) {
            return null;
        }
        short key = (short) (PcgRandom.getInt() ^ 0x3e5e);
        short mask = (short) (PcgRandom.getInt() ^ 0x34f5);
        // Room for at most 38 code points. Each character from the reader is mapped through
        // SymbolKind with an offset of key plus its position minus mask.
        int[] buf = new int[38];
        int idx = 0;
        CharCodeReader reader = new CharCodeReader("");
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            buf[idx] = kind.mapValue(key + idx + kind.valueOffset(code) - mask);
            idx++;
        }
        String message = new String(buf, 0, idx);
        // No underlying exception exists for this error, so the cause is always empty.
        Optional<Exception> cause = Optional.empty();
        return new ClientErrorImpl6(message, cause);
    }

    public static OldPinEqualsNewPinError newInstance() {
        return (OldPinEqualsNewPinError) createError(40018);
    }
}
