/*
 * Wraps one OS authentication listening session: it keeps the authenticator, the target passed to
 * it, the verification callbacks, the current OperationCallbacks handle and two flags, listening
 * and stopped. Every public operation forwards a fixed seed to dispatch, and dispatch picks a case
 * from the seed's remainder against a divisor computed at run time. The cases share that state.
 * Case 1724 cancels or releases the handle and sets listening. Case 1956 starts a new session only
 * while listening is true and stopped is false. Case 276 cancels the handle, resumes the callbacks
 * and sets stopped for good.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

public class AuthListenHandler<T>
implements OsAuthenticationListenHandler {
    /**
     * Source of new sessions; case 1956 calls startListening on it and expects another
     * AuthListenHandler in return.
     */
    private final OsAuthenticator2<T> authenticator;
    /**
     * Passed unchanged to startListening along with the callbacks.
     */
    private final T target;
    /**
     * Gets onStarted with a status code when a start fails, and resume when case 276 runs.
     */
    protected final VerificationCallbacks callback;
    /**
     * Empty until the static initializer assigns it at class load; every trace call uses it.
     */
    private static String LOG_TAG = "";
    /**
     * The live session handle, possibly null; case 1956 replaces it after a successful start, and
     * case 1724 clears it after cancelling.
     */
    private OperationCallbacks listenHandle;
    /**
     * Starts false, so a first call into case 1956 only logs; case 1724 sets it true, and case
     * 1956 resets it to false unless a start succeeds.
     */
    private boolean listening;
    /**
     * Set only by case 276 and never cleared here; afterwards case 1956 refuses to start and case
     * 1724 releases the handle instead of cancelling it.
     */
    protected boolean stopped;

    /**
     * The returned value is whatever the selected case yields; case 1 gives the raw handle, which
     * may be null.
     */
    public OperationCallbacks getListenHandle() {
        return (OperationCallbacks)this.dispatch(107544);
    }

    // Routes every public member through one seed-keyed switch.
    Object dispatch(int seed, Object ... args) {
        Object result = null;
        // When no case matches the remainder, nothing changes and null is returned, so the casts
        // in the callers see null.
        switch(seed % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1956: {
                DebugLog.trace(LOG_TAG, MaskDecoder.decode("", (short)(PcgRandom.getInt() ^ 0x419F)), new Object[0]);
                // Checked before listening, so a stopped handler never restarts, even when
                // listening is true.
                if (this.stopped) {
                    short key = (short)(EntropySource.computeIntValue() ^ 0xFFFFE258);
                    // The message is rebuilt one code point at a time, shifting each index by an
                    // offset that depends on the key and the position; more than 66 code points
                    // would overflow the array.
                    int[] chars = new int[66];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapping mapping = CharMapping.of(codePoint);
                        chars[count] = mapping.fromIndex(mapping.toIndex(codePoint) - (key + key + key + count));
                        count++;
                    }
                    DebugLog.trace(LOG_TAG, new String(chars, 0, count));
                } else if (!this.listening) {
                    DebugLog.trace(LOG_TAG, RotationDecoder.decode("", (short)(RandomSource.nextInt() ^ 0x4383), (short)(RandomSource.nextInt() ^ 0x6FA5)));
                } else {
                    try {
                        // On success the new handler's handle is adopted so that later cancel or
                        // release calls reach the live session, and the new handler is returned
                        // instead of this; that early return also skips the listening reset below.
                        AuthListenHandler authListenHandler = (AuthListenHandler)this.authenticator.startListening(this.target, this.callback);
                        Object object = authListenHandler;
                        this.listenHandle = authListenHandler.getListenHandle();
                        return object;
                    }
                    catch (ProtocolException protocolException) {
                        DebugLog.warnWithThrowable(LOG_TAG, protocolException, new Object[]{StepDecoder.decode("", (short)(CryptoService.getIntValue() ^ 0xFFFFFACB), (short)(CryptoService.getIntValue() ^ 0xFFFF838E)) + protocolException});
                        // A protocol failure is reported to the callbacks as a key that has
                        // disappeared permanently, not passed on as an exception.
                        this.callback.onStarted(AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY));
                    }
                    catch (AuthenticatorException authenticatorException) {
                        DebugLog.warnWithThrowable(LOG_TAG, authenticatorException, new Object[]{IndexDecoder.decode("", (short)(RandomSource3.nextInt3() ^ 0x64CC)) + authenticatorException});
                        // The authenticator's own status code is passed through unchanged.
                        this.callback.onStarted(AuthStatusResult.ofCode(authenticatorException.getCode()));
                    }
                }
                // Reached when stopped, when not listening, or after a failed start; clearing the
                // flag means a repeat call does nothing until case 1724 runs again.
                this.listening = false;
                result = this;
                break;
            }
            case 1: {
                result = this.listenHandle;
                break;
            }
            case 276: {
                short key1 = (short)(RandomSource2.nextInt2() ^ 0x7306);
                short key2 = (short)(RandomSource2.nextInt2() ^ 0x5986);
                int[] chars = new int[20];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    chars[count] = mapping.fromIndex((count * key2 ^ key1) + mapping.toIndex(codePoint));
                    count++;
                }
                DebugLog.trace(LOG_TAG, new String(chars, 0, count), new Object[0]);
                // Read into a local once so that the null check and the cancel act on the same
                // handle.
                OperationCallbacks handle = this.listenHandle;
                if (handle != null) {
                    // The handle is cancelled but left in place, unlike the cancel branch in case
                    // 1724.
                    handle.onCancel();
                } else {
                    short noteKey1 = (short)(RandomSource2.nextInt2() ^ 0x4F38);
                    short noteKey2 = (short)(RandomSource2.nextInt2() ^ 0x457);
                    int[] noteChars = new int[25];
                    CodePointReader noteReader = new CodePointReader("");
                    int noteCount = 0;
                    while (noteReader.hasNext()) {
                        int codePoint = noteReader.next();
                        CharMapping mapping = CharMapping.of(codePoint);
                        int index = mapping.toIndex(codePoint);
                        noteChars[noteCount] = mapping.fromIndex((KeyTable.KEY[noteCount % KeyTable.KEY.length] ^ noteKey1 + noteKey1 + noteCount * noteKey2) + index);
                        noteCount++;
                    }
                    DebugLog.trace(LOG_TAG, new String(noteChars, 0, noteCount));
                }
                // Resume runs whether or not a handle existed, and stopped is set only afterwards.
                this.callback.resume();
                this.stopped = true;
                break;
            }
            case 1724: {
                short key1 = (short)(CryptoService.getIntValue() ^ 0xFFFFE077);
                short key2 = (short)(CryptoService.getIntValue() ^ 0xFFFFB220);
                int[] chars = new int[30];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    chars[count] = mapping.fromIndex(key1 + count + mapping.toIndex(codePoint) - key2);
                    count++;
                }
                DebugLog.trace(LOG_TAG, new String(chars, 0, count), new Object[0]);
                OperationCallbacks handle = this.listenHandle;
                // Three outcomes: with no handle it only logs; when stopped it releases the
                // handle, which case 276 has already cancelled; otherwise it cancels the handle
                // and drops it.
                if (handle == null) {
                    short noteKey = (short)(CryptoService.getIntValue() ^ 0xFFFFAADA);
                    int[] noteChars = new int[63];
                    CodePointReader noteReader = new CodePointReader("");
                    int noteCount = 0;
                    while (noteReader.hasNext()) {
                        int codePoint = noteReader.next();
                        CharMapping mapping = CharMapping.of(codePoint);
                        noteChars[noteCount] = mapping.fromIndex(mapping.toIndex(codePoint) - (KeyTable.KEY[noteCount % KeyTable.KEY.length] ^ noteKey + noteCount));
                        noteCount++;
                    }
                    DebugLog.trace(LOG_TAG, new String(noteChars, 0, noteCount));
                } else if (this.stopped) {
                    handle.release();
                    short noteKey = (short)(PcgRandom.getInt() ^ 0x3448);
                    int[] noteChars = new int[65];
                    CodePointReader noteReader = new CodePointReader("");
                    int noteCount = 0;
                    while (noteReader.hasNext()) {
                        int codePoint = noteReader.next();
                        CharMapping mapping = CharMapping.of(codePoint);
                        noteChars[noteCount] = mapping.fromIndex(mapping.toIndex(codePoint) - (noteKey ^ noteCount));
                        noteCount++;
                    }
                    DebugLog.trace(LOG_TAG, new String(noteChars, 0, noteCount));
                } else {
                    handle.onCancel();
                    // Dropping the handle means a later case 276 finds null and only logs.
                    this.listenHandle = null;
                }
                // Set on every branch, which arms case 1956 to start a fresh session.
                this.listening = true;
                result = this;
                break;
            }
        }
        return result;
    }

    @Override
    public OsAuthenticationListenHandler resumeListening() {
        return (OsAuthenticationListenHandler)this.dispatch(162020);
    }

    @Override
    public void cancelAuthentication() {
        this.dispatch(172845);
    }

    /**
     * The initial handle may come from the caller; both flags start false.
     */
    public AuthListenHandler(OsAuthenticator2<T> authenticator, OperationCallbacks listenHandle, T target, VerificationCallbacks callback) {
        this.authenticator = authenticator;
        this.listenHandle = listenHandle;
        this.target = target;
        this.callback = callback;
    }

    static {
        // Runs once at class load, before any trace call can use the tag.
        LOG_TAG = StringDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xFFFFA149));
    }

    @Override
    public OsAuthenticationListenHandler pauseListening() {
        return (OsAuthenticationListenHandler)this.dispatch(236818);
    }

    /**
     * Gives direct access to dispatch by seed; no case in this class reads the extra arguments.
     */
    public Object invoke(int number, Object ... parameters) {
        return this.dispatch(number, parameters);
    }
}
