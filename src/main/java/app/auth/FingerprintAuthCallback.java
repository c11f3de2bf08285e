/*
 * Connects an Android fingerprint prompt to a VerificationCallbacks listener for one signing
 * attempt. createAndStartListening wraps the given Signature in a CryptoObject, creates the
 * callback with the current time and timeout policy, and starts authentication with it as
 * listener, after which the framework drives the four on-methods. Each handler ignores the event
 * once listening is false; otherwise it keeps waiting while the timeout has not run out, restarts
 * after a framework cancel, or reports to the callback and releases. The listening flag and the
 * shared CancellationSignal are the state that ends an attempt: release clears the flag and
 * cancels the signal.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.security.Signature;

class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback implements OperationCallbacks {

    /**
     * Tag passed to every DebugLog call in this class.
     */
    private static final String LOG_TAG = "";

    private final FingerprintSupport authenticator;
    private final CancellationSignal cancellationSignal;
    private final VerificationCallbacks callback;
    private final FingerprintManager.CryptoObject cryptoObject;
    /**
     * Wall-clock time at creation; a restart after a framework cancel keeps this value, so the
     * timeout covers the whole attempt rather than each prompt.
     */
    private final long startTimeMillis;
    /**
     * Read only by isWithinTimeout, which decides whether failures and help events keep waiting or
     * end the attempt.
     */
    private final TimeInterval timeoutPolicy;

    /**
     * Starts true and is only ever set to false, by onSuccess, onFailure or release; volatile so a
     * write made on one thread is seen by whichever thread delivers the next framework event.
     */
    private volatile boolean listening = true;

    private FingerprintAuthCallback(final FingerprintSupport authenticator,
                                    final CancellationSignal cancellationSignal,
                                    final VerificationCallbacks callback,
                                    final FingerprintManager.CryptoObject cryptoObject,
                                    final long startTimeMillis,
                                    final TimeInterval timeoutPolicy) {
        this.authenticator = authenticator;
        this.cancellationSignal = cancellationSignal;
        this.callback = callback;
        this.cryptoObject = cryptoObject;
        this.startTimeMillis = startTimeMillis;
        this.timeoutPolicy = timeoutPolicy;
    }

    /**
     * True only while the shared signal has not been cancelled and a FingerprintManager is still
     * available; onAuthenticationError uses it to choose between restarting the prompt and
     * reporting cancellation.
     */
    private boolean authenticationProcessCanBeRestarted() {
        FingerprintManager fingerprintManager = authenticator.fingerprintManager();
        return !cancellationSignal.isCanceled() && fingerprintManager != null;
    }

    /**
     * Creates the callback and starts the prompt in one step, so the returned object is already
     * the active listener; the caller can end it early through release or onCancel. With no
     * FingerprintManager nothing is started, and the method logs and throws instead.
     */
    static FingerprintAuthCallback createAndStartListening(final FingerprintSupport authenticator,
                                                           final Signature sign,
                                                           final CancellationSignal cancellationSignal,
                                                           final VerificationCallbacks callback,
                                                           final TimeInterval timeoutPolicy)
        throws AuthenticatorException {

        FingerprintManager fingerprintManager = authenticator.fingerprintManager();
        if (fingerprintManager != null) {
            // The CryptoObject is made once and kept in a field, because onAuthenticationSucceeded
            // compares the framework's result against this exact instance.
            FingerprintManager.CryptoObject cryptoObject = authenticator.createCryptoObject(sign);
            FingerprintAuthCallback fingerPrintAuthCallback = new FingerprintAuthCallback(authenticator,
                cancellationSignal,
                callback,
                cryptoObject,
                System.currentTimeMillis(),
                timeoutPolicy
            );

            short key = (short) (RandomSource.nextInt() ^ 0x710b);
            // Holds at most 38 code points for the trace message, so the text read below must not
            // be longer than that.
            int[] codes = new int[38];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                codes[index] = kind.mapValue(kind.valueOffset(code) - (key + key + index));
                index++;
            }
            DebugLog.trace(LOG_TAG, new String(codes, 0, index));
            // Flags 0 and a null handler are passed through unchanged; from here on results arrive
            // in the on-methods of the returned callback.
            FingerprintApi.authenticate(
                fingerprintManager,
                cryptoObject,
                cancellationSignal,
                0,
                fingerPrintAuthCallback,
                null);
            return fingerPrintAuthCallback;
        } else {
            short key = (short) (SeedSource.value() ^ 0xffffce2c);
            short step = (short) (SeedSource.value() ^ 0xffffca3a);
            // Holds at most 94 code points for the log message written just before the exception.
            int[] codes = new int[94];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                codes[index] = kind.mapValue(kind.valueOffset(code)
                    - (KeyTable.entries[index % KeyTable.entries.length] ^ index * step + key));
                index++;
            }
            DebugLog.i(LOG_TAG, new String(codes, 0, index));
            // A missing FingerprintManager is reported as insufficient resources, not as a user or
            // access error.
            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_INSUFFICIENT_RESOURCES);
        }
    }

    /**
     * Compares the milliseconds elapsed since startTimeMillis with the raw value of
     * getTotalSeconds(), using strict less-than. Example: start 1000, now 4000 gives 3000, which
     * counts as within only if getTotalSeconds() returns more than 3000; equal values count as
     * timed out.
     */
    private boolean isWithinTimeout() {
        boolean isWithinTimeout = (System.currentTimeMillis() - startTimeMillis) <
            timeoutPolicy.getTotalSeconds();
        StringBuilder message = new StringBuilder();
        short key = (short) (KeySeed.value() ^ 0x6f1b);
        short step = (short) (KeySeed.value() ^ 0x2dba);
        int[] codes = new int[37];
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(kind.valueOffset(code) - (index * step ^ key));
            index++;
        }
        // The log line ends with the boolean result, appended after the built text.
        DebugLog.i(LOG_TAG, message.append(new String(codes, 0, index)).append(isWithinTimeout).toString());
        return isWithinTimeout;
    }

    /**
     * Wraps the mapped status and the framework's text in an error result; onAuthenticationHelp
     * and the default branch of onAuthenticationError both use it.
     */
    private static AuthResult ofPromptErrorCode(final int errorCode, final String description) {
        return AuthStatusResult.ofError(mapErrorCode(errorCode), description);
    }

    /**
     * Both cancel codes map to user-cancelled and both lockout codes to user-lockout; every other
     * value, including vendor-specific codes, becomes access-denied. onAuthenticationHelp sends
     * help codes through this same switch, so they are matched against the error constants by
     * numeric value.
     */
    private static AuthenticatorStatusCode mapErrorCode(final int errorCode) {
        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
            case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                return AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED;
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                return AuthenticatorStatusCode.UAF_CMD_STATUS_TIMEOUT;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                return AuthenticatorStatusCode.UAF_CMD_STATUS_USER_LOCKOUT;
            case FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS:
                return AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_ENROLLED;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                return AuthenticatorStatusCode.UAF_CMD_STATUS_USER_LOCKOUT;
            default:
                return AuthenticatorStatusCode.UAF_CMD_STATUS_ACCESS_DENIED;
        }
    }

    /**
     * Result used when the timeout has run out without a match.
     */
    private static AuthResult accessDenied() {
        return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_ACCESS_DENIED);
    }

    /**
     * The error code and the framework's text are always logged first, before the listening check,
     * so events that arrive after the attempt has ended still appear in the log.
     */
    @Override
    public void onAuthenticationError(final int errorCode, final CharSequence errorString) {
        StringBuilder message = new StringBuilder()
            .append(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffa345),
                (short) (MaskSeed.value() ^ 0xffffc334))).append(errorCode);
        short key = (short) (PcgRandom.getInt() ^ 0xffffb322);
        int[] codes = new int[7];
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(key + key + index + kind.valueOffset(code));
            index++;
        }
        DebugLog.i(LOG_TAG, message.append(new String(codes, 0, index)).append((Object) errorString).toString());
        super.onAuthenticationError(errorCode, errorString);
        // After release the cancel fires this method again with FINGERPRINT_ERROR_CANCELED; this
        // guard keeps that event from restarting or reporting a second time.
        if (!listening) {
            short lateKey = (short) (SaltSeed.value() ^ 0x25ff);
            short lateOffset = (short) (SaltSeed.value() ^ 0x708e);
            int[] lateCodes = new int[52];
            CharCodeReader lateReader = new CharCodeReader("");
            int lateIndex = 0;
            while (lateReader.hasNext()) {
                int code = lateReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                lateCodes[lateIndex] = kind.mapValue(kind.valueOffset(code) - (lateKey + lateIndex) + lateOffset);
                lateIndex++;
            }
            DebugLog.i(LOG_TAG, new String(lateCodes, 0, lateIndex));
            return;
        }
        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                callback.onCancelled();
                break;
            // A framework cancel that this code did not request restarts the prompt with the same
            // cryptoObject, signal and listener, but only while the signal is uncancelled, a
            // manager exists and time remains. The early return skips onSuccess, so listening
            // stays true for the new prompt.
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                if (authenticationProcessCanBeRestarted()) {
                    if (isWithinTimeout()) {
                        FingerprintApi.authenticate(authenticator.fingerprintManager(), cryptoObject, cancellationSignal, 0, this, null);
                        return;
                    }
                    // Out of time: the attempt fails as access denied, and the break below leads
                    // to onSuccess, which clears the flag without cancelling the signal.
                    callback.onFailed(accessDenied());
                } else {
                    callback.onCancelled();
                }
                break;
            // The lockout, permanent-lockout, timeout and default branches each release and
            // return, so they never reach the onSuccess call at the end.
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                callback.onCompleted(); // ends the operation with the user-lockout status
                release();
                return;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                callback.reset();
                release();
                return;
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                callback.onCancelled(); // ends the operation with the user-not-responsive status
                release();
                return;
            default:
                // Any other error code is mapped through mapErrorCode and handed to onStarted
                // along with the framework text.
                callback.onStarted(ofPromptErrorCode(errorCode, errorString.toString()));
                release();
                return;
        }
        // Reached only from the user-cancel branch and from the cancel branch when it does not
        // restart; it clears listening but leaves the signal as it is.
        onSuccess();
    }

    /**
     * Called for a finger that did not match. While time remains it returns and the prompt stays
     * open for another try; once time is up the attempt fails as access denied and is released.
     */
    @Override
    public void onAuthenticationFailed() {
        Object[] args = new Object[0];
        short key = (short) (ShiftSeed.value() ^ 0x39cd);
        int[] codes = new int[22];
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(key + index + kind.valueOffset(code));
            index++;
        }
        DebugLog.i(LOG_TAG, new String(codes, 0, index), args);
        super.onAuthenticationFailed();
        if (!listening) {
            DebugLog.i(LOG_TAG,
                SingleKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffb043)));
            return;
        }
        if (isWithinTimeout()) {
            return;
        }
        callback.onFailed(accessDenied());
        release();
    }

    /**
     * Logs the help code and text, then applies the same rule as a failed match: keep waiting
     * while time remains, otherwise report the help code as a failure and release.
     */
    @Override
    public void onAuthenticationHelp(final int helpCode, final CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
        StringBuilder message = new StringBuilder()
            .append(MessageDecoder.decode("", (short) (ShiftSeed.value() ^ 0x3d42))).append(helpCode);
        short key = (short) (SaltSeed.value() ^ 0x20b4);
        int[] codes = new int[14];
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(kind.valueOffset(code) - (key + index));
            index++;
        }
        DebugLog.i(LOG_TAG, message.append(new String(codes, 0, index)).append((Object) helpString).toString());
        if (!listening) {
            short lateKey = (short) (OffsetSeed.value() ^ 0x6513);
            short lateStep = (short) (OffsetSeed.value() ^ 0x44bc);
            int[] lateCodes = new int[51];
            CharCodeReader lateReader = new CharCodeReader("");
            int lateIndex = 0;
            while (lateReader.hasNext()) {
                int code = lateReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                lateCodes[lateIndex] = kind.mapValue((lateIndex * lateStep ^ lateKey) + kind.valueOffset(code));
                lateIndex++;
            }
            DebugLog.i(LOG_TAG, new String(lateCodes, 0, lateIndex));
            return;
        }
        if (isWithinTimeout()) {
            return;
        }
        callback.onFailed(ofPromptErrorCode(helpCode, helpString.toString()));
        release();
    }

    /**
     * The framework's CryptoObject must be the very instance passed at start, compared with ==;
     * only then is its signature handed to onSigned. Any other object throws IllegalStateException
     * before release runs, leaving listening true and the signal uncancelled.
     */
    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        if (!listening) {
            Object[] args = new Object[0];
            short key = (short) (ShiftSeed.value() ^ 0x90f);
            short step = (short) (ShiftSeed.value() ^ 0x6bf2);
            int[] codes = new int[56];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int offset = kind.valueOffset(code);
                codes[index] = kind.mapValue(
                    (KeyTable.entries[index % KeyTable.entries.length] ^ key + key + index * step) + offset);
                index++;
            }
            DebugLog.i(LOG_TAG, new String(codes, 0, index), args);
            return;
        }
        FingerprintManager.CryptoObject authenticationResultCryptoObject
            = FingerprintCryptoUtil.cryptoObjectOf(result);
        if (authenticationResultCryptoObject == cryptoObject) {
            callback.onSigned(FingerprintSignatures.signatureOf(authenticationResultCryptoObject));
        } else {
            throw new IllegalStateException();
        }
        release();
    }

    /**
     * Like onFailure, this only clears the flag; unlike release it does not cancel the signal.
     */
    @Override
    public void onSuccess() {
        listening = false;
    }

    @Override
    public void onFailure() {
        listening = false;
    }

    /**
     * The flag is cleared before cancelling, so the FINGERPRINT_ERROR_CANCELED event that the
     * cancel produces finds listening false and is only logged, not restarted.
     */
    @Override
    public void release() {
        listening = false;
        onCancel();
    }

    /**
     * Cancelling the shared signal also makes authenticationProcessCanBeRestarted return false
     * from now on.
     */
    @Override
    public void onCancel() {
        cancellationSignal.cancel();
    }

}
