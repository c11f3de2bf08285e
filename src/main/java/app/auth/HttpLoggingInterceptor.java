/*
 * Logs each HTTP exchange that passes through an OkHttp interceptor chain, as long as the debug
 * flag read at construction is on. intercept builds a request text from a start line, the request
 * headers and a body section, and hands it to the sink. It then forwards the call while timing it,
 * builds a response text with status, timing, size, headers and body, and hands that to the sink
 * as well. isPlaintext and headerDiffersFromDefault decide whether a body is printed or only
 * summarised. The label texts are produced at run time from seed values, either by inline loops
 * over EncodedStringReader and CharCodec or by decoder helpers.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Scoped by MobileAuthenticationClientScoped, so calls handled by the same instance share it. Its
 * fields are final and each log text is built in a local StringBuilder, so concurrent calls share
 * only the sink, the formatter and the flag.
 */
@MobileAuthenticationClientScoped
public class HttpLoggingInterceptor implements Interceptor {

    // Decoded when the class loads; not read by this class.
    private static final String STATIC_TEXT_SHORT;
    private static final String STATIC_TEXT_MEDIUM;
    private static final String STATIC_TEXT_LONG;
    private static final char NEWLINE = '\n';
    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * Receives each finished request text, failure text and response text, with one accept call
     * per text.
     */
    private final Consumer<String> sink;
    /**
     * Read only by appendBuffer, where the result of readRaw replaces the raw body text in the
     * log.
     */
    private final JsonStorage formatter;
    /**
     * Checked at the top of intercept on every call; false turns the interceptor into a
     * pass-through that builds no text.
     */
    private final boolean enabled;

    /**
     * Reads DebugLog.isDebugEnabled() once here, so turning debug logging on or off later has no
     * effect on an instance already built. Output goes to a new StringLogConsumer.
     */
    @Inject
    public HttpLoggingInterceptor(final JsonStorage jsonStorage) {
        this(jsonStorage, new StringLogConsumer(), DebugLog.isDebugEnabled());
    }

    /**
     * Takes the sink and the flag directly instead of deriving them, so a caller in this package
     * can capture the log texts or force logging on.
     */
    HttpLoggingInterceptor(
            final JsonStorage jsonStorage,
            final Consumer<String> sink,
            final boolean enabled
    ) {
        this.formatter = jsonStorage;
        this.sink = sink;
        this.enabled = enabled;
    }

    /**
     * Order matters here. The request text is emitted before proceed, so it appears even when the
     * call fails. The clock starts after that, so building the text is not counted in tookMs.
     */
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        if (!enabled) {
            return chain.proceed(request);
        }

        final String requestLog = logRequest(chain, request);

        sink.accept(requestLog);

        final long startNanos = System.nanoTime();

        final Response response;

        try {
            response = chain.proceed(request);
        } catch (final Exception throwable) {
            // A failure emits a short text followed by the exception's toString, logs the
            // exception again with its stack through DebugLog, and rethrows the same object.
            // Because the catch parameter is final, Java's precise rethrow lets this catch-all sit
            // in a method that declares only IOException, so only IOException or unchecked
            // exceptions can leave here.
            sink.accept(IndexDecoder.decode("", (short) (MaskSeed.get() ^ 0x6ef)) + throwable);

            DebugLog.debugWithThrowable(
                    MixDecoder.decode("", (short) (PadSeed.get() ^ 0x4aa7), (short) (PadSeed.get() ^ 0x4285)),
                    throwable,
                    new Object[0]
            );

            throw throwable;
        }

        final long endNanos = System.nanoTime();

        // toMillis truncates, so 2,700,000 ns between the two nanoTime readings is logged as 2 ms.
        final long tookMs = TimeUnit.NANOSECONDS.toMillis(endNanos - startNanos);
        // The method comes from the original request, but logResponse takes the URL from
        // response.request().
        final String responseLog = logResponse(response, request.method(), tookMs);

        sink.accept(responseLog);

        return response;
    }

    /**
     * Appends to one builder in a fixed order: a leading newline, the start line, the header lines
     * from appendRequestHeaders, then the body section from appendRequestBody.
     */
    private String logRequest(final Interceptor.Chain chain, final Request request) throws IOException {
        final StringBuilder builder = new StringBuilder();

        builder.append(NEWLINE);

        final RequestBody requestBody = request.body();
        final String requestStartMessage = requestStartLine(chain, request, requestBody);

        builder.append(requestStartMessage).append(NEWLINE);

        appendRequestHeaders(builder, request.headers(), requestBody);

        appendRequestBody(builder, request, requestBody);

        return builder.toString();
    }

    private static String requestStartLine(
            final Interceptor.Chain chain,
            final Request request,
            final RequestBody requestBody
    ) throws IOException {
        final boolean hasRequestBody = (requestBody != null);

        // Application interceptors get a null connection, so the protocol falls back to HTTP_1_1.
        // Protocol.toString gives its lowercase wire name.
        final Connection connection = chain.connection();

        final Protocol protocol = (connection != null) ? connection.protocol() : Protocol.HTTP_1_1;

        // Each prefix character comes from the next reader code. CharCodec.forCode picks a codec
        // for that code and toValue turns it into a number. The number is lowered by firstKey plus
        // the position and raised by firstShift, and fromValue turns it back into a code point.
        // Keys are a seed value XOR a constant, cut to 16 bits by the short cast. The array holds
        // four entries, so the reader must yield at most four codes or the store throws
        // ArrayIndexOutOfBoundsException.
        final short firstKey = (short) (MaskSeed.get() ^ 0xb07);
        final short firstShift = (short) (MaskSeed.get() ^ 0x293c);
        final int[] firstCodes = new int[4];
        final EncodedStringReader firstReader = new EncodedStringReader("");
        int firstLength = 0;
        while (firstReader.hasMore()) {
            final int code = firstReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            firstCodes[firstLength] = codec.fromValue(codec.toValue(code) - (firstKey + firstLength) + firstShift);
            firstLength++;
        }

        // The start line is the prefix, then the method, the URL and the protocol separated by
        // single spaces.
        final String startLine = new StringBuilder()
                .append(new String(firstCodes, 0, firstLength))
                .append(request.method())
                .append(' ')
                .append(request.url())
                .append(' ')
                .append(protocol)
                .toString();

        // Without a body the line ends here; with one, a size part is added.
        if (!hasRequestBody) {
            return startLine;
        }

        final StringBuilder sizedLine = new StringBuilder().append(startLine);

        // Same scheme as the prefix loop, but the key and the position are added to the code value
        // and there is no separate shift; at most two codes fit.
        final short secondKey = (short) (CipherSeed.get() ^ 0x674f);
        final int[] secondCodes = new int[2];
        final EncodedStringReader secondReader = new EncodedStringReader("");
        int secondLength = 0;
        while (secondReader.hasMore()) {
            final int code = secondReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            secondCodes[secondLength] = codec.fromValue(secondKey + secondLength + codec.toValue(code));
            secondLength++;
        }

        // contentLength() is appended as returned, so an unknown length shows as -1 and a 128-byte
        // body as 128.
        sizedLine.append(new String(secondCodes, 0, secondLength))
                .append(requestBody.contentLength());

        // The key counts three times here: for a key k, position 2 gets 3k + 2 added to its code
        // value. At most eleven codes fit.
        final short thirdKey = (short) (SaltSeed.get() ^ 0xffffed56);
        final int[] thirdCodes = new int[11];
        final EncodedStringReader thirdReader = new EncodedStringReader("");
        int thirdLength = 0;
        while (thirdReader.hasMore()) {
            final int code = thirdReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            thirdCodes[thirdLength] = codec.fromValue(thirdKey + thirdKey + thirdKey + thirdLength + codec.toValue(code));
            thirdLength++;
        }

        return sizedLine.append(new String(thirdCodes, 0, thirdLength)).toString();
    }

    private static void appendRequestHeaders(
            final StringBuilder output,
            final Headers headers,
            final RequestBody requestBody
    ) throws IOException {
        // Walks the headers by index, so repeated names each get their own line.
        final int headerCount = headers.size();

        for (int i = 0; i < headerCount; i++) {
            final String headerName = headers.name(i);

            // Both names compared against are rebuilt on every iteration, so a request with n
            // headers runs these loops n times.
            final short firstKey = (short) (PadSeed.get() ^ 0x1c55);
            final short firstShift = (short) (PadSeed.get() ^ 0x6afd);
            final int[] firstCodes = new int[12];
            final EncodedStringReader firstReader = new EncodedStringReader("");
            int firstLength = 0;
            while (firstReader.hasMore()) {
                final int code = firstReader.nextCode();
                final CharCodec codec = CharCodec.forCode(code);
                firstCodes[firstLength] = codec.fromValue(codec.toValue(code) - (firstKey + firstLength) + firstShift);
                firstLength++;
            }

            // The comparison ignores case. On a match the header's own value is never printed: the
            // body's content type is printed in its place when there is one, and otherwise the
            // header is dropped.
            if (new String(firstCodes, 0, firstLength).equalsIgnoreCase(headerName)) {
                if (requestBody != null && requestBody.contentType() != null) {
                    output.append(DualDecoder.decode("", (short) (XorSeed.get() ^ 0xffff89d7)))
                            .append(requestBody.contentType())
                            .append('\n');
                }
                continue;
            }

            final short secondKey = (short) (SaltSeed.get() ^ 0xffffd04d);
            final int[] secondCodes = new int[14];
            final EncodedStringReader secondReader = new EncodedStringReader("");
            int secondLength = 0;
            while (secondReader.hasMore()) {
                final int code = secondReader.nextCode();
                final CharCodec codec = CharCodec.forCode(code);
                secondCodes[secondLength] = codec.fromValue(secondKey + secondKey + secondKey + secondLength + codec.toValue(code));
                secondLength++;
            }

            // The second name match prints the body's contentLength in place of the header value.
            // It drops the line when there is no body or the length is -1 (unknown).
            if (new String(secondCodes, 0, secondLength).equalsIgnoreCase(headerName)) {
                if (requestBody == null || requestBody.contentLength() == -1L) {
                    continue;
                }

                final short lengthKey = (short) (ShiftSeed.get() ^ 0xffffbfdc);
                final int[] lengthCodes = new int[16];
                final EncodedStringReader lengthReader = new EncodedStringReader("");
                int lengthCount = 0;
                while (lengthReader.hasMore()) {
                    final int code = lengthReader.nextCode();
                    final CharCodec codec = CharCodec.forCode(code);
                    // This key mixes in the position with XOR instead of adding it, so position 3
                    // adds lengthKey ^ 3.
                    lengthCodes[lengthCount] = codec.fromValue((lengthKey ^ lengthCount) + codec.toValue(code));
                    lengthCount++;
                }

                output.append(new String(lengthCodes, 0, lengthCount))
                        .append(requestBody.contentLength())
                        .append('\n');

                continue;
            }

            // Any other header prints as its name, the separator built below and its value, all on
            // one line.
            output.append(headerName);

            // The separator subtracts the key plus the position from each code value; at most two
            // codes fit.
            final short separatorKey = (short) (MaskSeed.get() ^ 0x3e24);
            final int[] separatorCodes = new int[2];
            final EncodedStringReader separatorReader = new EncodedStringReader("");
            int separatorLength = 0;
            while (separatorReader.hasMore()) {
                final int code = separatorReader.nextCode();
                final CharCodec codec = CharCodec.forCode(code);
                separatorCodes[separatorLength] = codec.fromValue(codec.toValue(code) - (separatorKey + separatorLength));
                separatorLength++;
            }

            output.append(new String(separatorCodes, 0, separatorLength))
                    .append(headers.value(i))
                    .append('\n');
        }
    }

    private void appendRequestBody(
            final StringBuilder output,
            final Request request,
            final RequestBody requestBody
    ) throws IOException {
        // The label is rebuilt on every call and reused in all three branches below. Since * binds
        // before ^, position 2 adds (2 * labelStep) ^ labelKey.
        final short labelKey = (short) (OffsetSeed.get() ^ 0x1d53);
        final short labelStep = (short) (OffsetSeed.get() ^ 0x226);
        final int[] labelCodes = new int[8];
        final EncodedStringReader labelReader = new EncodedStringReader("");
        int labelLength = 0;
        while (labelReader.hasMore()) {
            final int code = labelReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            labelCodes[labelLength] = codec.fromValue((labelLength * labelStep ^ labelKey) + codec.toValue(code));
            labelLength++;
        }
        final String label = new String(labelCodes, 0, labelLength);

        // No body: only the label and the method are printed.
        if (requestBody == null) {
            output.append(label).append(request.method());
        } else if (headerDiffersFromDefault(request.headers())) {
            output.append(label)
                    .append(request.method());

            final short suffixKey = (short) (CipherSeed.get() ^ 0x3ae9);
            final short suffixStep = (short) (CipherSeed.get() ^ 0x2e72);
            final int[] suffixCodes = new int[23];
            final EncodedStringReader suffixReader = new EncodedStringReader("");
            int suffixLength = 0;
            while (suffixReader.hasMore()) {
                final int code = suffixReader.nextCode();
                final CharCodec codec = CharCodec.forCode(code);
                final int value = codec.toValue(code);
                // Because + binds tighter than ^, each entry of KeyTable.entries, taken cyclically
                // by position, is XORed with suffixKey + suffixKey + suffixLength * suffixStep
                // before the code value is added.
                suffixCodes[suffixLength] = codec.fromValue(
                        (KeyTable.entries[suffixLength % KeyTable.entries.length] ^ suffixKey + suffixKey + suffixLength * suffixStep) + value);
                suffixLength++;
            }

            output.append(new String(suffixCodes, 0, suffixLength));
        } else {
            // writeTo copies the whole body into this local buffer, which is what isPlaintext and
            // appendBuffer read.
            final Buffer buffer = new Buffer();

            requestBody.writeTo(buffer);

            // contentType.charset(UTF_8) returns UTF_8 when the type names no charset. A body with
            // no content type, or with no charset parameter, therefore decodes as UTF-8.
            Charset charset = UTF_8;
            final MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF_8);
            }

            output.append(NEWLINE);

            // A plaintext body prints its text first, then a closing line with the label, method
            // and length. A binary body prints only that closing line, built from different
            // surrounding texts.
            if (isPlaintext(buffer)) {
                appendBuffer(output, buffer, charset);

                output.append(label)
                        .append(request.method());

                final short openKey = (short) (SaltSeed.get() ^ 0xffffa554);
                final short openShift = (short) (SaltSeed.get() ^ 0xffff8d32);
                final int[] openCodes = new int[2];
                final EncodedStringReader openReader = new EncodedStringReader("");
                int openLength = 0;
                while (openReader.hasMore()) {
                    final int code = openReader.nextCode();
                    final CharCodec codec = CharCodec.forCode(code);
                    openCodes[openLength] = codec.fromValue(openKey + openLength + codec.toValue(code) - openShift);
                    openLength++;
                }

                output.append(new String(openCodes, 0, openLength))
                        .append(requestBody.contentLength());

                final short closeKey = (short) (PadSeed.get() ^ 0x3b1a);
                final int[] closeCodes = new int[11];
                final EncodedStringReader closeReader = new EncodedStringReader("");
                int closeLength = 0;
                while (closeReader.hasMore()) {
                    final int code = closeReader.nextCode();
                    final CharCodec codec = CharCodec.forCode(code);
                    // Here too ^ groups after +: each table entry is XORed with closeKey +
                    // closeLength, and the result is subtracted from the code value.
                    closeCodes[closeLength] = codec.fromValue(codec.toValue(code)
                            - (KeyTable.entries[closeLength % KeyTable.entries.length] ^ closeKey + closeLength));
                    closeLength++;
                }

                output.append(new String(closeCodes, 0, closeLength));
            } else {
                output.append(label)
                        .append(request.method());

                final short openKey = (short) (SaltSeed.get() ^ 0xfffff016);
                final int[] openCodes = new int[9];
                final EncodedStringReader openReader = new EncodedStringReader("");
                int openLength = 0;
                while (openReader.hasMore()) {
                    final int code = openReader.nextCode();
                    final CharCodec codec = CharCodec.forCode(code);
                    // openKey ^ openLength is in parentheses, so the XOR is taken before the
                    // subtraction.
                    openCodes[openLength] = codec.fromValue(codec.toValue(code) - (openKey ^ openLength));
                    openLength++;
                }

                output.append(new String(openCodes, 0, openLength))
                        .append(requestBody.contentLength());

                final short closeKey = (short) (CipherSeed.get() ^ 0x446d);
                final int[] closeCodes = new int[19];
                final EncodedStringReader closeReader = new EncodedStringReader("");
                int closeLength = 0;
                while (closeReader.hasMore()) {
                    final int code = closeReader.nextCode();
                    final CharCodec codec = CharCodec.forCode(code);
                    final int value = codec.toValue(code);
                    closeCodes[closeLength] = codec.fromValue(
                            (KeyTable.entries[closeLength % KeyTable.entries.length] ^ closeKey + closeKey + closeLength) + value);
                    closeLength++;
                }

                output.append(new String(closeCodes, 0, closeLength));
            }
        }

        // Every branch ends the body section with this newline.
        output.append('\n');
    }

    private String logResponse(
            final Response response,
            final String method,
            final long tookMs
    ) throws IOException {
        // A null body is treated like an unknown length (-1).
        final ResponseBody responseBody = response.body();
        final long contentLength = (responseBody != null) ? responseBody.contentLength() : -1L;
        // A known length becomes the number followed by a unit text, so 512 becomes 512 and that
        // text. A length of -1 picks a separate fixed text instead.
        final String bodySize = (contentLength != -1L)
                ? (contentLength + OffsetDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffb4b4)))
                : ShiftDecoder.decode("", (short) (MaskSeed.get() ^ 0x5848));

        // A fixed text comes first, then code, message, method and the URL of the request attached
        // to the response, which can differ from the one passed in. Then come another fixed text,
        // tookMs and a closing text.
        final StringBuilder builder = new StringBuilder()
                .append(PairDecoder.decode("", (short) (MixSeed.get() ^ 0x115), (short) (MixSeed.get() ^ 0x23aa)))
                .append(response.code())
                .append(' ')
                .append(response.message())
                .append(' ')
                .append(method)
                .append(' ')
                .append(response.request().url())
                .append(StepDecoder.decode("", (short) (PadSeed.get() ^ 0x1778), (short) (PadSeed.get() ^ 0xc01)))
                .append(tookMs)
                .append(DualDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffea9e), (short) (ShiftSeed.get() ^ 0xffffd432)));

        // Same table-based subtraction as in appendRequestBody; at most two codes fit.
        final short sizeKey = (short) (OffsetSeed.get() ^ 0x65a5);
        final int[] sizeCodes = new int[2];
        final EncodedStringReader sizeReader = new EncodedStringReader("");
        int sizeLength = 0;
        while (sizeReader.hasMore()) {
            final int code = sizeReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            sizeCodes[sizeLength] = codec.fromValue(codec.toValue(code)
                    - (KeyTable.entries[sizeLength % KeyTable.entries.length] ^ sizeKey + sizeLength));
            sizeLength++;
        }

        builder.append(new String(sizeCodes, 0, sizeLength))
                .append(bodySize)
                .append(MaskDecoder.decode("", (short) (CipherSeed.get() ^ 0x3a0f)))
                .append("");

        // Unlike the request side, response headers are all printed the same way, with no names
        // filtered.
        appendHeaders(builder, response.headers());

        // promisesBody is false for HEAD requests and for replies such as a 204 with no length. In
        // that case only a fixed text is logged and the body is never touched.
        if (!HttpHeaders.promisesBody(response) || responseBody == null) {
            builder.append(TableDecoder.decode("", (short) (MixSeed.get() ^ 0x3d70))).append('\n');
        } else if (headerDiffersFromDefault(response.headers())) {
            builder.append(XorDecoder.decode("", (short) (SaltSeed.get() ^ 0xffffdb33))).append('\n');
        } else {
            // Only this branch reads the body, and contentLength is passed on so that a body
            // declared as 0 bytes prints no text.
            appendResponseBody(builder, responseBody, contentLength);
        }

        return builder.toString();
    }

    private void appendResponseBody(
            final StringBuilder builder,
            final ResponseBody responseBody,
            final long contentLength
    ) throws IOException {
        // request(Long.MAX_VALUE) pulls the whole body into the source's buffer. getBuffer exposes
        // that buffer without consuming it, so the caller can still read every byte afterward.
        final BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE);
        final Buffer buffer = source.getBuffer();
        Charset charset = UTF_8;
        final MediaType contentType = responseBody.contentType();

        if (contentType != null) {
            charset = contentType.charset(UTF_8);
        }

        // A binary body logs its buffered byte count between two fixed texts and returns early,
        // skipping the size line at the end.
        if (!isPlaintext(buffer)) {
            builder.append("")
                    .append('\n');

            final short openKey = (short) (OffsetSeed.get() ^ 0x651f);
            final int[] openCodes = new int[21];
            final EncodedStringReader openReader = new EncodedStringReader("");
            int openLength = 0;
            while (openReader.hasMore()) {
                final int code = openReader.nextCode();
                final CharCodec codec = CharCodec.forCode(code);
                // The key is added three times, plus the position, before the subtraction.
                openCodes[openLength] = codec.fromValue(codec.toValue(code) - (openKey + openKey + openKey + openLength));
                openLength++;
            }

            builder.append(new String(openCodes, 0, openLength))
                    .append(buffer.size());

            final short closeKey = (short) (XorSeed.get() ^ 0xffffa0ab);
            final short closeShift = (short) (XorSeed.get() ^ 0xffff98c0);
            final int[] closeCodes = new int[19];
            final EncodedStringReader closeReader = new EncodedStringReader("");
            int closeLength = 0;
            while (closeReader.hasMore()) {
                final int code = closeReader.nextCode();
                final CharCodec codec = CharCodec.forCode(code);
                closeCodes[closeLength] = codec.fromValue(codec.toValue(code) - (closeKey + closeLength) - closeShift);
                closeLength++;
            }

            builder.append(new String(closeCodes, 0, closeLength))
                    .append('\n');
            return;
        }

        // An unknown length (-1) still prints the text; only a declared length of 0 skips it. The
        // size line below uses buffer.size(), the bytes actually buffered, not the declared
        // length.
        if (contentLength != 0) {
            builder.append("")
                    .append('\n');

            appendBuffer(builder, buffer, charset);
        }

        builder.append(IndexDecoder.decode("", (short) (CipherSeed.get() ^ 0x27ce)))
                .append(buffer.size())
                .append(MixDecoder.decode("", (short) (SaltSeed.get() ^ 0xffffc154), (short) (SaltSeed.get() ^ 0xffffd150)))
                .append('\n');
    }

    /**
     * Prints every header in order as name, separator and value on its own line, so repeated names
     * give repeated lines.
     */
    private void appendHeaders(final StringBuilder builder, final Headers headers) {
        for (int i = 0, size = headers.size(); i < size; i++) {
            builder.append(headers.name(i))
                    .append(SaltDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffb9f1), (short) (ShiftSeed.get() ^ 0xffffa5c9)))
                    .append(headers.value(i))
                    .append('\n');
        }
    }

    private void appendBuffer(
            final StringBuilder builder,
            final Buffer buffer,
            final Charset charset
    ) {
        // Reads from a clone so the original buffer keeps its bytes for whoever reads them next.
        final String json = buffer.clone().readString(charset);

        // If formatter.readRaw throws IllegalArgumentException, the raw text is logged instead;
        // other exceptions propagate.
        try {
            builder.append(formatter.readRaw(json)).append('\n');
        } catch (final IllegalArgumentException exception) {
            builder.append(json).append('\n');
        }
    }

    /**
     * Samples at most the first 64 bytes and at most 16 code points of them, so a 200-byte body
     * copies 64 bytes and a 10-byte body copies all 10. A control character that is not
     * whitespace, such as 0, gives false, while a tab or newline passes. An empty buffer counts as
     * plaintext. EOFException comes from readUtf8CodePoint when the sample ends in the middle of a
     * multi-byte character, and also gives false.
     */
    private static boolean isPlaintext(final Buffer buffer) {
        // try-with-resources closes the sample buffer; copyTo leaves the source buffer's bytes in
        // place.
        try (final Buffer prefix = new Buffer()) {
            final long byteCount = (buffer.size() < 64) ? buffer.size() : 64L;

            buffer.copyTo(prefix, 0, byteCount);

            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }

                final int codePoint = prefix.readUtf8CodePoint();

                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (final EOFException ignored) {
            return false;
        }
    }

    // True when the header is present and its value differs from the expected one.
    private static boolean headerDiffersFromDefault(final Headers headers) {
        // The name and the expected value are both rebuilt on every call. headers.get matches
        // names without regard to case and returns the last value when a name repeats.
        final short nameKey = (short) (ShiftSeed.get() ^ 0xffffafac);
        final short nameShift = (short) (ShiftSeed.get() ^ 0xfffffd3d);
        final int[] nameCodes = new int[16];
        final EncodedStringReader nameReader = new EncodedStringReader("");
        int nameLength = 0;
        while (nameReader.hasMore()) {
            final int code = nameReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            nameCodes[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(code) + nameShift);
            nameLength++;
        }

        final String headerValue = headers.get(new String(nameCodes, 0, nameLength));

        if (headerValue == null) {
            return false;
        }

        // The key counts twice, plus the position; at most eight codes fit.
        final short valueKey = (short) (ShiftSeed.get() ^ 0xffffdaa4);
        final int[] valueCodes = new int[8];
        final EncodedStringReader valueReader = new EncodedStringReader("");
        int valueLength = 0;
        while (valueReader.hasMore()) {
            final int code = valueReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            valueCodes[valueLength] = codec.fromValue(valueKey + valueKey + valueLength + codec.toValue(code));
            valueLength++;
        }

        // The value comparison also ignores case, so a value that differs only in case counts as
        // equal.
        return !new String(valueCodes, 0, valueLength).equalsIgnoreCase(headerValue);
    }

    /**
     * Sends one line to DebugLog.debug under a tag rebuilt on every call, with an empty argument
     * array.
     */
    private static void logLine(String line) {
        final short tagKey = (short) (OffsetSeed.get() ^ 0x2360);
        final short tagShift = (short) (OffsetSeed.get() ^ 0x1cff);
        final int[] tagCodes = new int[7];
        final EncodedStringReader tagReader = new EncodedStringReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
            final int code = tagReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            tagCodes[tagLength] = codec.fromValue(codec.toValue(code) - (tagKey + tagLength) - tagShift);
            tagLength++;
        }

        DebugLog.debug(new String(tagCodes, 0, tagLength), line, new Object[0]);
    }

    /**
     * Callable from other classes; it only delegates to logLine and does not touch the sink.
     */
    public static void log(String message) {
        logLine(message);
    }

    static {
        // The three static final texts have no initialisers, so Java requires each to be assigned
        // exactly once here. This block runs once, when the class initialises, before any
        // constructor or static method.
        final short shortKey = (short) (CipherSeed.get() ^ 0x54f4);
        final short shortStep = (short) (CipherSeed.get() ^ 0x7e40);
        final int[] shortCodes = new int[7];
        final EncodedStringReader shortReader = new EncodedStringReader("");
        int shortLength = 0;
        while (shortReader.hasMore()) {
            final int code = shortReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            shortCodes[shortLength] = codec.fromValue(codec.toValue(code) - (shortLength * shortStep ^ shortKey));
            shortLength++;
        }
        STATIC_TEXT_SHORT = new String(shortCodes, 0, shortLength);

        // Adds the key, the position and the shift to each code value; at most eight codes fit.
        final short mediumKey = (short) (MaskSeed.get() ^ 0x2d78);
        final short mediumShift = (short) (MaskSeed.get() ^ 0x558b);
        final int[] mediumCodes = new int[8];
        final EncodedStringReader mediumReader = new EncodedStringReader("");
        int mediumLength = 0;
        while (mediumReader.hasMore()) {
            final int code = mediumReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            mediumCodes[mediumLength] = codec.fromValue(mediumKey + mediumLength + codec.toValue(code) + mediumShift);
            mediumLength++;
        }
        STATIC_TEXT_MEDIUM = new String(mediumCodes, 0, mediumLength);

        final short longKey = (short) (ShiftSeed.get() ^ 0xffffc9bc);
        final int[] longCodes = new int[11];
        final EncodedStringReader longReader = new EncodedStringReader("");
        int longLength = 0;
        while (longReader.hasMore()) {
            final int code = longReader.nextCode();
            final CharCodec codec = CharCodec.forCode(code);
            longCodes[longLength] = codec.fromValue(longKey + longKey + longLength + codec.toValue(code));
            longLength++;
        }
        STATIC_TEXT_LONG = new String(longCodes, 0, longLength);
    }
}
