/*
 * Mutable step that collects an authenticator and an optional fingerprint error, then produces a
 * FingerprintAuthenticatorResult. It starts either empty or copied from an existing verification.
 * Setters return this so calls can be chained. Keys whose remainder matches no local case are
 * handed to the superclass's dispatchCall.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationError;

final class FingerprintVerificationState extends FingerprintAuthStep {
    private Authenticator authenticator;
    private FingerprintUserVerificationError failure;

    @Override
    FingerprintAuthStep applyFingerprintError(final FingerprintUserVerificationError error) {
        return (FingerprintAuthStep) dispatch(120051, error);
    }

    @Override
    public FingerprintAuthStep withAuthenticator(final Authenticator authenticator) {
        return (FingerprintAuthStep) dispatch(215087, authenticator);
    }

    private Object dispatch(int key, Object... args) {
        // The reduced value, not the original key, is what gets forwarded to the superclass when
        // no case matches.
        int val = key % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (val) {
            case 1:
                // A null authenticator is rejected with a NullPointerException rather than stored.
                if (args[0] != null) {
                    this.authenticator = (Authenticator) args[0];
                    return this;
                }
                throw new NullPointerException(BuiltInDecoder.decodeString("", (short) (RawString.computeIntValue() ^ 0xffffc683)));
            case 2:
                // A result can be built only once an authenticator is set. The error may still be
                // null at this point.
                if (this.authenticator != null) {
                    return new FingerprintAuthenticatorResult(this.authenticator, this.failure);
                }
                // Without an authenticator, the code throws an IllegalStateException whose message
                // joins two pieces of decoded text.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoderKt.decodeStringValue("", (short) (MersenneTwister.nextInt() ^ 0xffffb7b9)));
                // Decode the embedded string part of the message.
                short shift = (short) (KeestStorage.nextInt2() ^ 0x6eaa);
                int[] messageChars = new int[14];
                CodePointReader reader = new CodePointReader("");
                int messageLength = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (shift + messageLength));
                    messageLength++;
                }
                throw new IllegalStateException(sb.append(new String(messageChars, 0, messageLength)).toString());
            case 3:
                // There is no null check here, so passing null clears any earlier error.
                this.failure = (FingerprintUserVerificationError) args[0];
                return this;
        }
        // This passes the remainder to the parent's dispatcher, so behaviour there depends on how
        // the parent treats already-reduced values.
        return super.dispatchCall(val, args);
    }

    @Override
    public AbstractFingerprintVerification getResult() {
        return (AbstractFingerprintVerification) dispatch(45020);
    }

    @Override
    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }

    FingerprintVerificationState() {
    }

    /**
     * Copies the authenticator and the last error from an existing verification so that the step
     * can modify them.
     */
    FingerprintVerificationState(final AbstractFingerprintVerification fingerprintVerifier) {
        this.authenticator = fingerprintVerifier.authenticator();
        this.failure = fingerprintVerifier.findLastError();
    }
}
