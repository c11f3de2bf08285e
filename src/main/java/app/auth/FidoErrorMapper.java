/*
 * Maps an ASM status code to a FIDO error code. OK becomes NO_ERROR, codes found in
 * FidoCodeTable.map use that entry, and any other code becomes UNKNOWN. The class exposes only
 * static members, and its private constructor always throws.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class FidoErrorMapper {

    /**
     * Builds its message and then always throws IllegalStateException, so the class cannot be
     * instantiated.
     */
    private FidoErrorMapper() {
        short key = (short) (RandomSource.nextInt() ^ 0x1f16);
        int[] message = new int[37];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.of(codePoint);
            int value = transform.toOffset(codePoint);
            message[length] = transform.fromOffset((KeyTable.values[length % KeyTable.values.length] ^ key + key + length) + value);
            length++;
        }
        throw new IllegalStateException(new String(message, 0, length));
    }

    public static FidoErrorCode toFidoErrorCode(AsmStatusCode asmStatusCode) {
        // The cast assumes dispatch takes its mapping branch; otherwise the caller gets null.
        return ((FidoErrorCode) dispatch(192579, asmStatusCode));
    }

    public static Object dispatch(int n, Object... args) {
        // Only a selector whose remainder is 2 reaches the mapping; every other selector returns
        // null.
        if (n % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2) {
            return null;
        }
        AsmStatusCode asmStatusCode = (AsmStatusCode) args[0];
        return asmStatusCode == AsmStatusCode.UAF_ASM_STATUS_OK ? FidoErrorCode.NO_ERROR
                : FidoCodeTable.map.containsKey(asmStatusCode) ? FidoCodeTable.map.get(asmStatusCode) : FidoErrorCode.UNKNOWN;
    }
}
