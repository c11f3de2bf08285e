/*
 * PIN user verifier whose two callbacks pass fixed ids to dispatch. The cases they can reach each
 * build a message from a source string and keys taken from SeedState, then throw
 * IllegalStateException with it, so a matched call never completes normally. When the remainder
 * matches no case, dispatch returns null and the callback simply returns.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;

public class PinVerifierStub implements PinUserVerifier {
    private Object dispatch(int id, Object... args) {
        // The case is the id's remainder modulo a value from MersenneTwister.nextInt() xored with
        // a constant.
        int op = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 1683: {
                short key = (short) (SeedState.getKey() ^ 0x4b97);
                short step = (short) (SeedState.getKey() ^ 0x386a);
                int[] chars = new int[86];
                CodePointIterator cursor = new CodePointIterator("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[length] = codec.encode(codec.decode(codePoint)
                            - (KeyTable.keys[length % KeyTable.keys.length] ^ length * step + key));
                    length++;
                }
                String message = new String(chars, 0, length);
                throw new IllegalStateException(message);
            }
            case 2283: {
                PinUserVerificationContext context = (PinUserVerificationContext) args[0];
                PinUserVerificationHandler handler = (PinUserVerificationHandler) args[1];
                String message = SecurityUtils.decodeString("",
                        (short) (SeedState.getKey() ^ 0x68fd), (short) (SeedState.getKey() ^ 0x46b5));
                throw new IllegalStateException(message);
            }
            default:
                return null;
        }
    }

    /**
     * Public entry that runs any case of dispatch by id, including the ones that throw.
     */
    public Object dispatch2(int id, Object... args) {
        return this.dispatch(id, args);
    }

    @Override
    public void onValidCredentialsProvided() {
        this.dispatch(89218);
    }

    @Override
    public void verifyPin(PinUserVerificationContext context, PinUserVerificationHandler handler) {
        this.dispatch(22291, context, handler);
    }
}
