/*
 * Decodes out-of-band payloads and reports outcomes through success and error consumers supplied
 * by the caller, not through return values. The public methods and private helpers each forward an
 * integer code to runDecode or dispatch, and the switch in those methods picks the branch. One
 * branch parses a JSON wrapper with the JsonStorage serializer. Another takes a query parameter
 * from a URL and turns it into UTF-8 text with the Base64Coder. A third hands JSON to the
 * OutOfBandPayloadDecode operation from apiProvider. Failures are logged through DebugLog under
 * LOG_TAG and passed to the error consumer as a MalformedResponseError.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadDecode;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.HttpUrl;

public class OutOfBandHandler2 {

    /**
     * Set once by the static initializer below; every DebugLog call in this class uses it as the
     * tag.
     */
    private static String LOG_TAG = "";

    static {
        LOG_TAG = SecurityChecks.decodeStringWithOffset("", (short)(MersenneTwister.nextInt() ^ 0xffffc3e8), (short)(MersenneTwister.nextInt() ^ 0xffffd045));
    }

    /**
     * Queried in the apiProvider branch each time a decode runs, so the decode operation is
     * obtained per call rather than held by this object.
     */
    private final ValueSupplier<OutOfBandPayloadDecode> apiProvider;
    private final JsonStorage serializer;
    private final Base64Coder cipher;

    /**
     * All three collaborators are required. requireNonNull makes construction fail with a
     * NullPointerException here, not later inside a callback.
     */
    public OutOfBandHandler2(final Base64Coder cipher,
                             final JsonStorage serializer,
                             final ValueSupplier<OutOfBandPayloadDecode> apiProvider) {
        this.cipher = Objects.requireNonNull(cipher);
        this.serializer = Objects.requireNonNull(serializer);
        this.apiProvider = Objects.requireNonNull(apiProvider);
    }

    /**
     * Central switch for the instance methods; the branch is the remainder of the code modulo a
     * value from MersenneTwister.nextInt(). Any Throwable, including the checked IOException from
     * the URL branch, leaves through rethrow unchanged, so callers see the original exception
     * type. Codes that match no case return null.
     */
    private Object runDecode(final int byteCodeConstant, final Object... args) {
        try {
            switch (byteCodeConstant % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                // Expects args as (encoded string, success consumer, error consumer). It decrypts
                // first and starts decoding only when decryption succeeded.
                case 1: {
                    final String rawEncoded = (String)args[0];
                    final Consumer<OutOfBandPayload> onDecode = (Consumer<OutOfBandPayload>)args[1];
                    final Consumer<AuthCloudApiError> onError1 = (Consumer<AuthCloudApiError>)args[2];
                    final String decryptedPayload;
                    try {
                        decryptedPayload = decryptPayload(rawEncoded);
                    } catch (Exception ex2) {
                        final short key = (short) (EntropySource.computeIntValue() ^ 0xfffff350);
                        final short offset = (short) (EntropySource.computeIntValue() ^ 0xffffaad5);
                        // Fixed 61-slot buffer. Each code point read is mapped through its
                        // CharTable after its table index is shifted down by key + index and then
                        // by offset, and index counts the filled slots.
                        final int[] messageChars = new int[61];
                        final CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            final int codePoint = reader.next();
                            final CharTable table = CharTable.forCodePoint(codePoint);
                            messageChars[index] = table.charFor(table.indexOf(codePoint) - (key + index) - offset);
                            index++;
                        }
                        final String message = new StringBuilder().append(new String(messageChars, 0, index))
                                .append(rawEncoded)
                                .append(describe(ex2)).toString();
                        DebugLog.fatalWithThrowable(LOG_TAG, ex2, new Object[]{message});
                        onError1.accept(MalformedResponseError.fromException(message, ex2));
                        // Leaves the switch, so the method returns null without calling the
                        // success consumer.
                        break;
                    }
                    decodeAsync(decryptedPayload, onDecode, onError1);
                    break;
                }
                // Treats the string as a serialized JsonAdapter. On success, the config value
                // inside it is fed back through decodeFromJson with the same consumers.
                case 2: {
                    final String encodedPayload = (String)args[0];
                    final Consumer<OutOfBandPayload> onDecode2 = (Consumer<OutOfBandPayload>)args[1];
                    final Consumer<AuthCloudApiError> onError2 = (Consumer<AuthCloudApiError>)args[2];
                    try {
                        final JsonAdapter adapter = this.serializer.fromJson2(encodedPayload, JsonAdapter.class);
                        // A null adapter is reported as a malformed response with no cause,
                        // instead of being thrown.
                        if (adapter != null) {
                            this.decodeFromJson(adapter.getConfig().getValue(), onDecode2, onError2);
                        } else {
                            final short key = (short) (RandomSource2.nextInt2() ^ 0x5fb3);
                            // Same code-point mapping as above, but the shift is key + key +
                            // index.
                            final int[] messageChars = new int[21];
                            final CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                final int codePoint = reader.next();
                                final CharTable table = CharTable.forCodePoint(codePoint);
                                messageChars[index] = table.charFor(table.indexOf(codePoint) - (key + key + index));
                                index++;
                            }
                            final String message = new StringBuilder().append(new String(messageChars, 0, index))
                                    .append(encodedPayload)
                                    .append(MessageDecoder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffacfa), (short) (MersenneTwister.nextInt() ^ 0xffffe28e)))
                                    .toString();
                            DebugLog.fatal(LOG_TAG, message);
                            onError2.accept(MalformedResponseError.fromException(message, null));
                        }
                    } catch (Exception ex) {
                        final short key = (short) (RandomSource3.nextInt3() ^ 0x1ec2);
                        final short step = (short) (RandomSource3.nextInt3() ^ 0x416);
                        final int[] messageChars = new int[62];
                        final CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            final int codePoint = reader.next();
                            final CharTable table = CharTable.forCodePoint(codePoint);
                            // The shift is (index * step) XOR key; multiplication binds tighter
                            // than ^, so the product is formed first.
                            messageChars[index] = table.charFor(table.indexOf(codePoint) - (index * step ^ key));
                            index++;
                        }
                        final String message = new StringBuilder().append(new String(messageChars, 0, index))
                                .append(encodedPayload)
                                .append(describe(ex)).toString();

                        DebugLog.fatalWithThrowable(LOG_TAG, ex, new Object[]{message});
                        onError2.accept(MalformedResponseError.fromException(message, ex));
                        break;
                    }
                    break;
                }
                // Hands the JSON directly to the decode operation. Errors are wrapped by
                // OutOfBandPayloadConsumer before they reach onError3, successes go to onDecode1
                // as they are, and execute() starts the operation.
                case 7: {
                    final String encoded = (String)args[0];
                    final Consumer<OutOfBandPayload> onDecode1 = (Consumer<OutOfBandPayload>)args[1];
                    final Consumer<AuthCloudApiError> onError3 = (Consumer<AuthCloudApiError>)args[2];
                    this.apiProvider.get()
                            .json(encoded)
                            .onError(new OutOfBandPayloadConsumer(onError3))
                            .onSuccess(onDecode1)
                            .execute();
                    break;
                }
                // Produces the decoded text that decryptPayload returns. errorMessage is built
                // before the URL is parsed so that both failure paths below can share it.
                case 9: {
                    final String encodedPayload2 = (String)args[0];
                    final short key = (short) (RandomSource.nextInt() ^ 0x5a46);
                    final int[] errorChars = new int[63];
                    final CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final CharTable table = CharTable.forCodePoint(codePoint);
                        errorChars[index] = table.charFor(table.indexOf(codePoint) - (key ^ index));
                        index++;
                    }
                    final String errorMessage = new String(errorChars, 0, index);
                    // HttpUrl.get throws IllegalArgumentException for a string that is not a valid
                    // http or https URL, and that propagates through the outer catch.
                    // queryParameter returns null when the parameter is absent.
                    final String encryptedData = HttpUrl.get(encodedPayload2).queryParameter(StringDecoder.decodeString("", (short) (PcgRandom.getInt() ^ 0x7bf9)));
                    // An absent parameter becomes an IOException whose message ends with the input
                    // URL; the decryption caller catches it and reports it.
                    if (encryptedData == null) {
                        final short step = (short) (EntropySource.computeIntValue() ^ 0xffffbd14);
                        final int[] messageChars = new int[89];
                        final CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            final int codePoint = messageReader.next();
                            final CharTable table = CharTable.forCodePoint(codePoint);
                            messageChars[messageIndex] = table.charFor(table.indexOf(codePoint) - (step + step + step + messageIndex));
                            messageIndex++;
                        }
                        throw new IOException(new StringBuilder().append(new String(messageChars, 0, messageIndex))
                                .append(encodedPayload2)
                                .toString());
                    }
                    try {
                        // A null result and a RuntimeException from the coder both become an
                        // IOException with the same message plus the encoded data; only the
                        // RuntimeException path keeps a cause.
                        final byte[] decodedBytes = this.cipher.decode(encryptedData);
                        if (decodedBytes != null) {
                            return new String(decodedBytes, StandardCharsets.UTF_8);
                        }
                        throw new IOException(new StringBuilder().append(errorMessage).append(encryptedData).toString());

                    } catch (RuntimeException ex3) {
                        throw new IOException(new StringBuilder().append(errorMessage).append(encryptedData).toString(), ex3);
                    }
                }
            }
            // Reached after the break in the consumer-driven branches and for codes that match no
            // case.
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The return value of runDecode is discarded; results reach the caller only through the
     * consumers.
     */
    private void decodeAsync(final String json, final Consumer<OutOfBandPayload> onDecode, final Consumer<AuthCloudApiError> onError) {
        runDecode(105049, json, onDecode, onError);
    }

    /**
     * Builds the exception text appended to log and error messages, by casting whatever dispatch
     * returns for this code to a String.
     */
    private static String describe(final Exception ex) {
        return (String) dispatch(25016, ex);
    }

    /**
     * An IOException raised inside runDecode passes through rethrow without being wrapped, which
     * is why this method declares it.
     */
    private String decryptPayload(final String encodedPayload) throws IOException {
        return (String) runDecode(45027, encodedPayload);
    }

    public void decodeRaw(final String json, final Consumer<OutOfBandPayload> onDecode, final Consumer<AuthCloudApiError> onError) {
        runDecode(2503, json, onDecode, onError);
    }

    /**
     * Public entry for JSON payloads. Outcomes arrive only through onDecode or onError, because
     * runDecode's return value is ignored.
     */
    public void decodeFromJson(final String json, final Consumer<OutOfBandPayload> onDecode, final Consumer<AuthCloudApiError> onError) {
        runDecode(207584, json, onDecode, onError);
    }

    public Object dispatchSwitch(final int i, final Object... objArr) {
        return runDecode(i, objArr);
    }

    /**
     * Static counterpart of runDecode for error reporting and exception formatting. It returns a
     * String only in the formatting case and null in every other case.
     */
    public static Object dispatch(final int i, final Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                reportError((Consumer<AuthCloudApiError>) objArr[0], (OutOfBandPayloadError) objArr[1]);
                break;
            case 6:
                final Exception ex = (Exception) objArr[0];
                return (ObfuscatedStrings.decode("", (short) (SeedState.getKey() ^ 0x6ec3)) + ex);
            case 8:
                final Consumer<AuthCloudApiError> onError = (Consumer<AuthCloudApiError>) objArr[0];
                final OutOfBandPayloadError error = (OutOfBandPayloadError) objArr[1];
                // Converts the SDK payload error with AuthCloudErrorMapper before passing it to
                // the consumer.
                onError.accept(AuthCloudErrorMapper.fromPayloadError(error));
                break;
        }
        return null;
    }

    private static void reportError(final Consumer<AuthCloudApiError> onError, final OutOfBandPayloadError error) {
        dispatch(125058, onError, error);
    }

    /**
     * Public entry that routes a payload error and its consumer through dispatch with a fixed
     * code.
     */
    public static void onPayloadError(final Consumer<AuthCloudApiError> onError, final OutOfBandPayloadError error) {
        dispatch(232596, onError, error);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables leave methods that do not declare them. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
