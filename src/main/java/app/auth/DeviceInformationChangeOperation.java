/*
 * Builder-style operation that collects a device name, an FCM token, request headers, a retry
 * policy and two callbacks. When started, it either reports success at once or hands everything to
 * the ClockSource's startOperation. Every public setter, execute and withRequestHeaders go through
 * the single private dispatch method, so the branch a call reaches is fixed by its code's
 * remainder, not by the method name. The setter branches store one value and return this. The
 * starting branch needs both callbacks to be set first.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationChange;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public class DeviceInformationChangeOperation implements DeviceInformationChange {
    /**
     * Receives all collected values through startOperation when a name or token is set; no other
     * method of it is used here.
     */
    private final ClockSource operationRunner;
    /**
     * Only used to run the success callback when there is nothing to send.
     */
    private final TaskExecutor callbackDispatcher;

    /**
     * A null here together with a null deviceName selects the no-change path in the starting
     * branch.
     */
    private String fcmToken;
    private String deviceName;
    /**
     * Both callbacks must be non-null before the starting branch runs, or requireNonNull throws
     * NullPointerException there.
     */
    private Consumer<DeviceInformationChangeError> errorCallback;
    private Runnable successCallback;

    /**
     * Request headers handed to the operation runner.
     * These {@link RequestHeaders} are defaulted to {@link RequestHeaders#create()}.
     */
    private RequestHeaders requestHeaders = RequestHeaders.create();

    /**
     * Retry policy handed to the operation runner.
     * The retry policy is defaulted to {@link RetryPolicy.NoRetry}.
     */
    private RetryPolicy retryPolicy = RetryPolicy.NoRetry.instance();

    public DeviceInformationChangeOperation( ClockSource clockSource,
                                             TaskExecutor taskExecutor ) {
        // Both collaborators are required up front; a null fails here with NullPointerException
        // instead of later, when the operation starts.
        this.operationRunner = Objects.requireNonNull( clockSource );
        this.callbackDispatcher = Objects.requireNonNull( taskExecutor );
    }

    @Override
    public DeviceInformationChange disablePushNotifications() {
        return (DeviceInformationChange) dispatch(168049);
    }

    @Override
    public void execute() {
        dispatch(73091);
    }

    @Override
    public DeviceInformationChange fcmRegistrationToken(String token) {
        return (DeviceInformationChange) dispatch(120629, token);
    }

    @Override
    public DeviceInformationChange name(String deviceName) {
        return (DeviceInformationChange) dispatch(53981, deviceName);
    }

    @Override
    public DeviceInformationChange onError(Consumer<DeviceInformationChangeError> errorCallback) {
        return (DeviceInformationChange) dispatch(226659, errorCallback);
    }

    @Override
    public DeviceInformationChange onSuccess(Runnable runnable) {
        return (DeviceInformationChange) dispatch(191738, runnable);
    }

    @Override
    public DeviceInformationChange requestHeaders(RequestHeaders headers) {
        return (DeviceInformationChange) dispatch(177008, headers);
    }

    @Override
    public DeviceInformationChange retryPolicy(RetryPolicy retryPolicy) {
        return (DeviceInformationChange) dispatch(31972, retryPolicy);
    }

    // Routes each builder call by the remainder of its code.
    private Object dispatch(int rootIndex, Object... args) {
        // The divisor is PcgRandom.getInt() XORed with a constant and is computed again on every
        // call. Each case label is one possible remainder. Any other remainder falls through to
        // return null, which the public wrappers cast and return unchanged.
        switch (rootIndex % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 482:  {
                // Overwrites deviceName with a value from NameDecoder rather than one from the
                // caller, and returns this.
                this.deviceName = NameDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffd655));
                return this;
            }
            case 562:  {
                // Builds the NullPointerException message for a missing error callback, one code
                // point at a time, into a buffer of 18 slots. The loop's input must not yield more
                // than that.
                short errorKey = (short) (RandomSource3.nextInt2() ^ 0xffffcb88);
                int[] errorChars = new int[18];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorLength = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Because + binds tighter than ^, the shift is values[i] ^ (2 * errorKey + i).
                    // For example, a table value of 5, a key of 1 and index 0 give 5 ^ 2 = 7,
                    // which is added to the code point's value.
                    errorChars[errorLength] = codec.fromValue((KeyTable.values[errorLength % KeyTable.values.length] ^ errorKey + errorKey + errorLength) + value);
                    errorLength++;
                }
                // The error callback is checked before the success callback, so when both are
                // missing the error-callback message is the one thrown.
                Objects.requireNonNull(errorCallback, new String(errorChars, 0, errorLength));
                short successKey = (short) (PcgRandom.getInt() ^ 0xffffc401);
                int[] successChars = new int[14];
                CodePointIterator successIterator = new CodePointIterator("");
                int successLength = 0;
                while (successIterator.hasNext()) {
                    int codePoint = successIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the shift is subtracted, and it equals three times the key plus the
                    // index.
                    successChars[successLength] = codec.fromValue(codec.toValue(codePoint) - (successKey + successKey + successKey + successLength));
                    successLength++;
                }
                Objects.requireNonNull(successCallback, new String(successChars, 0, successLength));
                // Nothing to change: report success right away.
                if (Objects.isNull(fcmToken) && Objects.isNull(deviceName)) {
                    // Traces the message prepared in the static block before success is queued.
                    DebugLog.trace(debugMessage, StringDecoder.decodeWithKeys("", (short) (
                            RandomSource4.nextRandomInt() ^ 0xffffea73), (short) (
                            RandomSource4.nextRandomInt() ^ 0xffff881e)), new Object[0]);
                    // Success is handed to the TaskExecutor rather than run directly on this
                    // thread.
                    callbackDispatcher.execute( successCallback );
                } else {
                    // Runs when either value is set. Both values are passed as stored, so the one
                    // that was never set arrives as null. Both callbacks are handed over, and this
                    // branch calls neither of them itself.
                    operationRunner.startOperation( deviceName,
                            fcmToken,
                            requestHeaders,
                            retryPolicy,
                            successCallback,
                            errorCallback );
                }
                // Returns null rather than this, so this branch ends any chaining.
                return null;
            }
            case 1:  {
                // Headers must be non-null and replace the RequestHeaders.create() default. The
                // exception message is built even when the check passes.
                RequestHeaders headers = (RequestHeaders) args[0];
                short key = (short) (RandomSource4.nextRandomInt() ^ 0xfffffcf0);
                int[] chars = new int[19];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift is the key plus the index, added to each code point's value.
                    chars[length] = codec.fromValue(key + length + codec.toValue(codePoint));
                    length++;
                }
                this.requestHeaders = Objects.requireNonNull(headers, new String(chars, 0, length));
                return this;
            }
            case 581:  {
                // The name must be non-null and non-empty. It is assigned before the empty check,
                // so an empty name stays in deviceName when IllegalArgumentException is thrown.
                String deviceName = (String) args[0];
                this.deviceName = Objects.requireNonNull(deviceName, MessageDecoder.decode("", (short) (
                        RandomSource2.nextInt2() ^ 0x708d)));
                if ( this.deviceName.isEmpty() ) {
                    throw new IllegalArgumentException( LabelDecoder.decode("",
                            (short) (RandomSource3.nextInt2() ^ 0xffff8315),
                            (short) (RandomSource3.nextInt2() ^ 0xffffc51b)) );
                }
                return this;
            }
            case 1569:  {
                Consumer<DeviceInformationChangeError> errorCallback = (Consumer<DeviceInformationChangeError>) args[0];
                // A null error callback is rejected when it is set; the starting branch checks
                // again in case none was ever set.
                this.errorCallback = Objects.requireNonNull(errorCallback, TextDecoder.decode("", (short) (
                        EntropySource.computeIntValue() ^ 0x2215)));
                return this;
            }
            case 1662:  {
                Runnable runnable = (Runnable) args[0];
                // Builds the message for a null success callback into 14 slots, using a separate
                // key and offset.
                short key = (short) (SeedProviderD.nextRandomInt() ^ 0x4dce);
                short offset = (short) (SeedProviderD.nextRandomInt() ^ 0x12c4);
                int[] chars = new int[14];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The key plus the index is subtracted from each value, and then the offset is
                    // added.
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) + offset);
                    length++;
                }
                this.successCallback = Objects.requireNonNull(runnable, new String(chars, 0, length));
                return this;
            }
            case 1938:  {
                // Forwards to withRequestHeaders, which enters dispatch again with its own code.
                return withRequestHeaders((RequestHeaders) args[0]);
            }
            case 1460:  {
                String token = (String) args[0];
                short key = (short) (RandomSource2.nextInt2() ^ 0x71c6);
                short step = (short) (RandomSource2.nextInt2() ^ 0x4d81);
                int[] chars = new int[9];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // * binds tighter than ^, so the shift is (length * step) ^ key. For example,
                    // a step of 3, a key of 1 and index 2 give 6 ^ 1 = 7.
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
                    length++;
                }
                // Like the name, a null token throws NullPointerException and an empty token
                // throws IllegalArgumentException after it has been stored.
                this.fcmToken = Objects.requireNonNull(token, new String(chars, 0, length));
                if ( this.fcmToken.isEmpty() ) {
                    short emptyKey = (short) (RandomSource3.nextInt2() ^ 0xffff855d);
                    short emptyOffset = (short) (RandomSource3.nextInt2() ^ 0xffff8d53);
                    // The empty-token message uses 20 slots, and its shift is the key plus the
                    // index plus the offset.
                    int[] emptyChars = new int[20];
                    CodePointIterator emptyIterator = new CodePointIterator("");
                    int emptyLength = 0;
                    while (emptyIterator.hasNext()) {
                        int codePoint = emptyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        emptyChars[emptyLength] = codec.fromValue(emptyKey + emptyLength + codec.toValue(codePoint) + emptyOffset);
                        emptyLength++;
                    }
                    throw new IllegalArgumentException( new String(emptyChars, 0, emptyLength) );
                }
                return this;
            }
            case 1960:  {
                RetryPolicy retryPolicy = (RetryPolicy) args[0];
                // A non-null policy replaces the NoRetry default; null throws
                // NullPointerException.
                this.retryPolicy = Objects.requireNonNull(retryPolicy, StringDecoder.decodeWithKey("",
                        (short) (RandomSource4.nextRandomInt() ^ 0xffffbbeb)));
                return this;
            }
        }
        return null;
    }

    /**
     * Lets callers that hold only a code reach dispatch directly, under the same remainder rules
     * and with null for unmatched codes.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Sets the request headers; {@link #requestHeaders(RequestHeaders)} delegates here.
     *
     * @param requestHeaders the request headers handed to the operation runner
     * @return this operation
     */
    public DeviceInformationChange withRequestHeaders(RequestHeaders requestHeaders) {
        return (DeviceInformationChange) dispatch(235095, requestHeaders);
    }

    /**
     * Set once by the static initializer below and read only by the trace in the no-change path.
     */
    private static String debugMessage = "";

    static {
        // Runs at class initialization, so StaticKeyProvider and KeyTable must be usable before
        // any instance exists. It uses 30 slots. By precedence the subtracted shift is values[i] ^
        // (key + i).
        short key = (short) (StaticKeyProvider.value() ^ 0x16dc);
        int[] chars = new int[30];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.values[length % KeyTable.values.length] ^ key + length));
            length++;
        }
        debugMessage = new String(chars, 0, length);
    }
}
