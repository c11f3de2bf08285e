/*
 * Base for fingerprint user-verification errors. create passes the message to a static dispatcher,
 * which may build an ErrorDetails. Unmatched remainders yield null from create.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationError;
import ch.nevis.mobile.sdk.api.util.Optional;

abstract public class FingerprintVerificationErrorBase implements FingerprintUserVerificationError {

    protected FingerprintVerificationErrorBase() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 3: {
                // The first argument comes from CodeDecoder and the second is always empty. The
                // message goes through Optional.ofNullable, so a null message becomes empty
                // instead of failing.
                return new ErrorDetails(CodeDecoder.decode("", (short) (KeyProvider.value() ^ 0x624e), (short) (KeyProvider.value() ^ 0x7bbe)), Optional.empty(), Optional.ofNullable((String) args[0]));
            }
        }
        return null;
    }

    public static FingerprintVerificationErrorBase create(String message) {
        return (FingerprintVerificationErrorBase) dispatch(127554, message);
    }
}
