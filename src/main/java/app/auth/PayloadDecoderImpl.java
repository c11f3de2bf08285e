/*
 * Decodes an out-of-band payload supplied either as JSON text or as base64 text, and reports the
 * result through a success consumer or an error consumer. Callers set exactly one input and both
 * consumers through the chaining setters, then call execute, which checks them and hands the work
 * to the worker executor. The worker step, run, turns base64 input into UTF-8 text, parses it into
 * an OutOfBandPayload3, then either reads the data directly for JSON content or validates the key
 * store and decrypts the label. Every outcome of run goes to callbackDispatcher as a task, so
 * consumers are called there and not on the worker. The static post, deliver and invoke methods
 * give outside code access to the private steps.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadDecode;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Each instance holds the state of one decode, since inputs, consumers and the decoded text are
 * stored in fields between the setters, execute and run.
 */
public class PayloadDecoderImpl implements OutOfBandPayloadDecode {

    /**
     * Tag for every DebugLog call in this class; the static block below fills it once, when the
     * class is loaded.
     */
    private static String logTag = "";

    static {
        // Each code point of the cursor's text is turned into a number by its CharCodec, shifted
        // by an amount built from the key and the position, and turned back; the message texts
        // further down are built the same way. Only the first index entries of the array make up
        // the string.
        final short key = (short) (SeedState.getKey() ^ 0x6d1b);
        final int[] codePoints = new int[29];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        logTag = new String(codePoints, 0, index);
    }

    /**
     * Parses the JSON text into an OutOfBandPayload3 in run.
     */
    private final JsonStorage requestParser;

    /**
     * Decrypts the label of payloads whose content type is not JSON.
     */
    private final JweSigningHelper responseParser;

    private final Base64Coder base64Decoder;

    /**
     * Asked to validate the key store before any decryption in parseResult.
     */
    private final CryptographyValidator cryptographyValidator;

    /**
     * Runs the decoding task submitted by execute.
     */
    private final Executor executor;

    /**
     * Runs every consumer callback, apart from the worker executor.
     */
    private final TaskExecutor callbackDispatcher;

    /**
     * JSON text; set by json, or set in run from the decoded base64 input.
     */
    private String content;

    /**
     * Read only when content is still null at the start of run.
     */
    private String encodedPayload;

    private Consumer<OutOfBandPayloadError> onErrorConsumer;

    private Consumer<OutOfBandPayload> onSuccessConsumer;

    public PayloadDecoderImpl(final JsonStorage requestParser,
                              final JweSigningHelper responseParser,
                              final Base64Coder base64Decoder,
                              final CryptographyValidator cryptographyValidator,
                              final Executor executor,
                              final TaskExecutor callbackDispatcher) {

        // Every collaborator must be non-null, so a missing one fails at construction and not
        // later on a worker thread.
        this.requestParser = Objects.requireNonNull(requestParser);
        this.responseParser = Objects.requireNonNull(responseParser);
        this.base64Decoder = Objects.requireNonNull(base64Decoder);
        this.cryptographyValidator = Objects.requireNonNull(cryptographyValidator);
        this.executor = Objects.requireNonNull(executor);
        this.callbackDispatcher = Objects.requireNonNull(callbackDispatcher);

    }

    @Override
    public OutOfBandPayloadDecode base64UrlEncoded(final String payload) {

        // The setters only store their argument and return this for chaining; a second call
        // replaces the first value, and nothing is checked until execute.
        encodedPayload = Objects.requireNonNull(payload);

        return this;
    }

    @Override
    public OutOfBandPayloadDecode json(final String json) {

        content = Objects.requireNonNull(json);

        return this;
    }

    @Override
    public OutOfBandPayloadDecode onError(final Consumer<OutOfBandPayloadError> onError) {

        onErrorConsumer = Objects.requireNonNull(onError);

        return this;
    }

    @Override
    public OutOfBandPayloadDecode onSuccess(final Consumer<OutOfBandPayload> onSuccess) {

        onSuccessConsumer = Objects.requireNonNull(onSuccess);

        return this;
    }

    @Override
    public void execute() {

        // Exactly one input must be set: neither gives a NullPointerException, both give an
        // IllegalArgumentException.
        if (content == null && encodedPayload == null) {

            final short key = (short) (MersenneTwister.nextInt() ^ 0xffffbf7f);
            final int[] codePoints = new int[48];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        } else if (content != null && encodedPayload != null) {

            throw new IllegalArgumentException(ProbeUtils.decodeWithSeed("", (short) (RandomSource3.nextInt3() ^ 0x2c77)));
        }

        // Both consumers are checked here on the caller's thread, because run only reaches them
        // later from the dispatcher.
        Objects.requireNonNull(onErrorConsumer, ClientRequestLabel.decodeLabel("", (short) (RandomSource.nextInt() ^ 0x2413)));
        Objects.requireNonNull(onSuccessConsumer, SecurityChecks2.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x7905)));

        // execute returns at once; results arrive only through the consumers after the wrapped
        // task runs on the executor.
        executor.execute(new ReleaseTask3(this));
    }

    private void run() {

        // Only base64 input needs decoding. The bytes are read as UTF-8 and stored in content, so
        // parsing and every later message use the decoded text.
        if (content == null) {

            try {

                final byte[] decodedPayload = base64Decoder.decode(encodedPayload);
                content = new String(decodedPayload, StandardCharsets.UTF_8);
            } catch (Exception e) {
                // Decode failure: the message is a prefix, the raw base64 input, a separator and
                // formatException(e); it goes to FailureReporter and run stops before parsing.
                final short key = (short) (MersenneTwister.nextInt() ^ 0xfffff59b);
                final int[] codePoints = new int[30];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.nextCodePoint();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                    index++;
                }
                final String message = new StringBuilder().append(new String(codePoints, 0, index))
                        .append(encodedPayload)
                        .append(ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffff940b), (short) (EntropySource.computeIntValue() ^ 0xffffe8d6)))
                        .append(formatException(e))
                        .toString();
                callbackDispatcher.execute(new FailureReporter(this, message, e));
                return;
            }
        }

        OutOfBandPayload3 payload;

        try {

            // Any exception from parsing goes to the catch below; a null result is not an
            // exception and is handled after it.
            payload = requestParser.fromJson2(content, OutOfBandPayload3.class);
        } catch (Exception e) {
            final short key = (short) (RandomSource2.nextInt2() ^ 0x19b7);
            final int[] codePoints = new int[36];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                index++;
            }
            // Two keys from PcgRandom build the text that follows content in this message, so the
            // message reads prefix, content, suffix, then formatException(e).
            final short key2 = (short) (PcgRandom.getInt() ^ 0x5d8a);
            final short key3 = (short) (PcgRandom.getInt() ^ 0x7b);
            final int[] suffixCodePoints = new int[42];
            final CharCursor suffixCursor = new CharCursor("");
            int suffixIndex = 0;
            while (suffixCursor.hasNext()) {
                final int codePoint = suffixCursor.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                suffixCodePoints[suffixIndex] = codec.fromValue(codec.toValue(codePoint) - (key2 + suffixIndex) + key3);
                suffixIndex++;
            }
            final String message = new StringBuilder().append(new String(codePoints, 0, index))
                    .append(content)
                    .append(new String(suffixCodePoints, 0, suffixIndex))
                    .append(formatException(e))
                    .toString();
            // Parse failures are logged with the throwable before ErrorNotifyTask reports them;
            // run stops here.
            DebugLog.fatalWithThrowable(logTag, e, new Object[]{message});
            callbackDispatcher.execute(new ErrorNotifyTask(this, message, e));
            return;
        }

        // A parser result of null is logged through DebugLog.v and reported through DispatchTask
        // with a message but no cause.
        if (payload == null) {
            final String message = LabelDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x7c3d)) + content
                    + EnvironmentProbe.decodeString("", (short) (SeedState.getKey() ^ 0x7098), (short) (SeedState.getKey() ^ 0x78cd));
            DebugLog.v(logTag, message);
            callbackDispatcher.execute(new DispatchTask(this, message));
            return;
        }

        try {

            // On success both the envelope and its data go to DeferredCallback, because
            // buildPayload needs both.
            final OutOfBandData data = parseResult(payload);
            callbackDispatcher.execute(new DeferredCallback(this, payload, data));
        } catch (SdkException2 e) {
            final short key = (short) (PcgRandom.getInt() ^ 0x2459);
            final short key2 = (short) (PcgRandom.getInt() ^ 0x7f78);
            final int[] codePoints = new int[22];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) + key2);
                index++;
            }
            final String message = new StringBuilder().append(new String(codePoints, 0, index))
                    .append(content)
                    .append(formatException(e))
                    .toString();
            DebugLog.fatalWithThrowable(logTag, e, new Object[]{message});
            callbackDispatcher.execute(new EnrollmentTask(this, message, e));
        } catch (Exception e) {
            final short key = (short) (SeedState.getKey() ^ 0x4cf9);
            final short key2 = (short) (SeedState.getKey() ^ 0x3324);
            final int[] codePoints = new int[30];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the shift per position is index times key2, xor key, unlike the additive
                // shifts in the other branches.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * key2 ^ key));
                index++;
            }
            final String message = new StringBuilder().append(new String(codePoints, 0, index))
                    .append(content)
                    .append(formatException(e))
                    .toString();
            DebugLog.fatalWithThrowable(logTag, e, new Object[]{message});
            callbackDispatcher.execute(new ErrorReportTask(this, message, e));
        }
    }

    /**
     * Appends e's toString after an encoded separator; forms the tail of each error message in run
     * that has a cause.
     */
    private static String formatException(final Exception e) {
        return TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x3456)) + e;
    }

    /**
     * Throws whatever validateKeyStore or decryptPayload throws; run sorts these into its two
     * catch branches.
     */
    private OutOfBandData parseResult(final OutOfBandPayload3 payload) throws SdkException2, OperationException, ProtocolException {

        // JSON content carries the data unencrypted in the payload itself; any other content type
        // carries it encrypted in the label.
        if (ContentType.JSON.equals(payload.getContentType())) {

            return payload.getPayloadOptional().get();
        } else {

            // The key store is validated first, so a failure there stops the call before
            // decryption is tried.
            cryptographyValidator.validateKeyStore();

            final String encrypted = payload.getLabel().get();
            return responseParser.decryptPayload(encrypted, OutOfBandData.class);
        }
    }

    /**
     * Merges envelope and data: content type and type come from OutOfBandPayload3, redeem data and
     * the token from OutOfBandData, and the token is null when the optional data is absent.
     */
    static OutOfBandPayload buildPayload(final OutOfBandPayload3 outOfBandPayload3, final OutOfBandData outOfBandData) {

        return OutOfBandPayloadBase.constants()
                .withContentType(outOfBandPayload3.getContentType())
                .withTokenValue(outOfBandPayload3.getType())
                .withRedeemData(RedeemDataFactory.createRedeemData(outOfBandData))
                .withToken(outOfBandData.getOptionalData().orElse(null))
                .build();
    }

    /**
     * Error mapping used by the steps below: MalformedPayloadError for decode, parse and
     * null-payload failures (with no cause only in this one), DecryptionFailure for general
     * failures of parseResult, NoDeviceLockErrorBase2 for SdkException2.
     */
    private void onDecodeError(final String message) {
        onErrorConsumer.accept(MalformedPayloadError.create(message, null));
    }

    /**
     * Builds the public payload at delivery time, on the dispatcher.
     */
    private void notifySuccess(final OutOfBandPayload3 outOfBandPayload3, final OutOfBandData outOfBandData) {

        onSuccessConsumer.accept(buildPayload(outOfBandPayload3, outOfBandData));
    }

    private void reportDecodeError(final String message, final Exception cause) {
        onErrorConsumer.accept(MalformedPayloadError.create(message, cause));
    }

    private void reportParseError(final String message, final Exception cause) {
        onErrorConsumer.accept(MalformedPayloadError.create(message, cause));
    }

    private void notifyError(final String message, final Exception cause) {
        onErrorConsumer.accept(DecryptionFailure.create(message, cause));
    }

    private void fail(final String message, final SdkException2 cause) {
        onErrorConsumer.accept(NoDeviceLockErrorBase2.create(message, cause));
    }

    /**
     * The static post methods let code outside this class reach the private steps; each forwards
     * its arguments unchanged to the matching instance method.
     */
    public static void postParseError(final PayloadDecoderImpl decoder, final String message, final Exception cause) {
        decoder.reportParseError(message, cause);
    }

    public static void postSdkFailure(final PayloadDecoderImpl decoder, final String message, final SdkException2 cause) {
        decoder.fail(message, cause);
    }

    public static void postMissingPayload(final PayloadDecoderImpl decoder, final String message) {
        decoder.onDecodeError(message);
    }

    public static void postDecodeError(final PayloadDecoderImpl decoder, final String message, final Exception cause) {
        decoder.reportDecodeError(message, cause);
    }

    public static void postSuccess(final PayloadDecoderImpl decoder, final OutOfBandPayload3 outOfBandPayload3, final OutOfBandData outOfBandData) {
        decoder.notifySuccess(outOfBandPayload3, outOfBandData);
    }

    public static void postError(final PayloadDecoderImpl decoder, final String message, final Exception cause) {
        decoder.notifyError(message, cause);
    }

    /**
     * Runs the decoding on whichever thread calls it, with no executor involved.
     */
    public static void runDecoding(final PayloadDecoderImpl decoder) {
        decoder.run();
    }

    // Static entry point; the selector is reduced to an operation index.
    public static Object invokeStatic(final int a, final Object... t) {
        // The selector is reduced modulo a value derived from MersenneTwister.nextInt() before
        // matching. Cases 1 to 7 take the decoder from t[0] and its arguments after it; 10 and 19
        // call static helpers; any other result returns null and does nothing. Wrong argument
        // types or too few arguments fail with a cast or index exception.
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                ((PayloadDecoderImpl) t[0]).notifySuccess((OutOfBandPayload3) t[1], (OutOfBandData) t[2]);
                return null;
            case 2:
                ((PayloadDecoderImpl) t[0]).notifyError((String) t[1], (Exception) t[2]);
                return null;
            case 3:
                ((PayloadDecoderImpl) t[0]).run();
                return null;
            case 4:
                ((PayloadDecoderImpl) t[0]).reportDecodeError((String) t[1], (Exception) t[2]);
                return null;
            case 5:
                ((PayloadDecoderImpl) t[0]).fail((String) t[1], (SdkException2) t[2]);
                return null;
            case 6:
                ((PayloadDecoderImpl) t[0]).onDecodeError((String) t[1]);
                return null;
            case 7:
                ((PayloadDecoderImpl) t[0]).reportParseError((String) t[1], (Exception) t[2]);
                return null;
            case 10:
                return formatException((Exception) t[0]);
            case 19:
                return buildPayload((OutOfBandPayload3) t[0], (OutOfBandData) t[1]);
            default:
                return null;
        }
    }

    // Instance entry point; the selector is reduced to an operation index.
    @SuppressWarnings("unchecked")
    public Object invoke(final int a, final Object... t) {
        try {
            // Same reduction, but arguments start at t[0] because this is the receiver; cases 219
            // to 1666 reach the public setters and execute.
            switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 11:
                    run();
                    return null;
                case 12:
                    reportDecodeError((String) t[0], (Exception) t[1]);
                    return null;
                case 13:
                    reportParseError((String) t[0], (Exception) t[1]);
                    return null;
                case 14:
                    onDecodeError((String) t[0]);
                    return null;
                case 15:
                    notifySuccess((OutOfBandPayload3) t[0], (OutOfBandData) t[1]);
                    return null;
                case 16:
                    fail((String) t[0], (SdkException2) t[1]);
                    return null;
                case 17:
                    notifyError((String) t[0], (Exception) t[1]);
                    return null;
                case 18:
                    return parseResult((OutOfBandPayload3) t[0]);
                case 219:
                    return base64UrlEncoded((String) t[0]);
                case 562:
                    execute();
                    return null;
                case 1365:
                    return json((String) t[0]);
                case 1574:
                    return onError((Consumer<OutOfBandPayloadError>) t[0]);
                case 1666:
                    return onSuccess((Consumer<OutOfBandPayload>) t[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions from parseResult, is rethrown unchanged
            // although invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...). It never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * These last methods are further static aliases; each forwards to one post or run method
     * without changing the arguments.
     */
    public static void deliverSuccess(PayloadDecoderImpl p0, OutOfBandPayload3 p1, OutOfBandData p2) {
        postSuccess(p0, p1, p2);
    }
    public static void start(PayloadDecoderImpl p0) {
        runDecoding(p0);
    }
    /**
     * Forwards to postError, which delivers a DecryptionFailure.
     */
    public static void logWarning(PayloadDecoderImpl p0, String p1, Exception p2) {
        postError(p0, p1, p2);
    }
    /**
     * Forwards to postMissingPayload, which reports a MalformedPayloadError with no cause; it does
     * not set the JSON input.
     */
    public static void applyJson(PayloadDecoderImpl p0, String p1) {
        postMissingPayload(p0, p1);
    }
    public static void logFailure(PayloadDecoderImpl p0, String p1, Exception p2) {
        postDecodeError(p0, p1, p2);
    }
    public static void reportError(PayloadDecoderImpl p0, String p1, Exception p2) {
        postParseError(p0, p1, p2);
    }
}
