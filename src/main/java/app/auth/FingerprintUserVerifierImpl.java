package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;

public class FingerprintUserVerifierImpl implements FingerprintUserVerifier {
    private Object handleEvent(int op, Object... args) {
                int selector = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
                if (selector == 1683) {
                    throw new IllegalStateException(ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0x3be6)));
                } else if (selector != 2280) {
                    return null;
                } else {
                    FingerprintUserVerificationContext fingerprintUserVerificationContext = (FingerprintUserVerificationContext) args[0];
                    FingerprintUserVerificationHandler fingerprintUserVerificationHandler = (FingerprintUserVerificationHandler) args[1];
                    throw new IllegalStateException(ZipScanner.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x43a3)));
                }
    }

    @Override
    public void onValidCredentialsProvided() {
        handleEvent(151743, new Object[0]);
    }

    @Override
    public void verifyFingerprint(FingerprintUserVerificationContext fingerprintUserVerificationContext, FingerprintUserVerificationHandler fingerprintUserVerificationHandler) {
        handleEvent(234873, fingerprintUserVerificationContext, fingerprintUserVerificationHandler);
    }

    public Object invokeDispatch(int op, Object... args) {
        return handleEvent(op, args);
    }
}
