/*
 * Receives the outcome of the HTTP request that redeems an out-of-band payload and routes it to
 * one of the consumers held here. A transport IOException becomes a connectivity NetworkException,
 * and an error response becomes an HTTP NetworkException carrying the status code and body. A
 * successful body is parsed through the redeemer's redeem service. Parsed requests whose label
 * maps to a ClientRequest are dispatched with the payload's redeem URL and the cookie transport;
 * unmapped labels and parse failures go to failureConsumer. All dispatching goes through static
 * helpers on OutOfBandOperationImpl, with redeemer passed as the instance.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.operation.outofband.OutOfBandErrorCode;
import ch.nevis.mobile.sdk.util.DefaultNetworkError;

import java.io.IOException;

import okhttp3.Headers;

class OutOfBandRedeemCallback
        implements HttpCallback2 {

    final OutOfBandOperationImpl redeemer;
    final Consumer failureConsumer;
    final Consumer successConsumer;
    final Consumer redirectConsumer;
    /**
     * Only its redeem URL is read, and only on success.
     */
    final OutOfBandPayload payload;
    /**
     * Not used by the callback itself; it is passed through to dispatchOperation.
     */
    final HttpCookieTransport retryPolicy;

    OutOfBandRedeemCallback(OutOfBandOperationImpl redeemer, Consumer failureConsumer, Consumer successConsumer, Consumer redirectConsumer, OutOfBandPayload payload, HttpCookieTransport retryPolicy) {
        super();
        this.redeemer = redeemer;
        this.failureConsumer = failureConsumer;
        this.successConsumer = successConsumer;
        this.redirectConsumer = redirectConsumer;
        this.payload = payload;
        this.retryPolicy = retryPolicy;
    }


    @Override
    public void onFailure(IOException e) {
        // The same message text, ending in e's string form, goes to both the debug log and the
        // NetworkException.
        String message = SecurityUtils.decodeString("",
                (short) (RandomSource4.nextRandomInt() ^ 0xffff9517),
                (short) (RandomSource4.nextRandomInt() ^ 0xfffff6f2)) + e;
        DebugLog.debugWithThrowable(OutOfBandOperationImpl.getLogTag(), e, message);
        OutOfBandOperationImpl.dispatchError(redeemer, failureConsumer,
                new NetworkException(DefaultNetworkError.createConnectivityError(), message, e));
    }

    @Override
    public void onErrorResponse(String body, int code, Headers headers) {
        short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffc544);
        int[] codePoints = new int[55];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift for each position is key + key + index.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
            index++;
        }
        short offset = (short) (XorSeed.value() ^ 0xffffa2c9);
        short factor = (short) (XorSeed.value() ^ 0xffffc86d);
        int[] midCodePoints = new int[3];
        CodePointReader midReader = new CodePointReader("");
        int midIndex = 0;
        while (midReader.hasNext()) {
            int codePoint = midReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Java precedence groups this as VALUES[i] ^ ((midIndex * factor) + offset). The
            // modulo wraps the table index, so a table shorter than the text still covers every
            // position.
            midCodePoints[midIndex] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyTable.VALUES[midIndex % KeyTable.VALUES.length] ^ midIndex * factor + offset));
            midIndex++;
        }
        // Layout: prefix, then the status code, then the middle piece, then the response body.
        String message = new String(codePoints, 0, index) + code + new String(midCodePoints, 0, midIndex) + body;
        DebugLog.trace(OutOfBandOperationImpl.getLogTag(), message);
        // An HTTP error has no throwable behind it, so the cause is null.
        NetworkException networkException = new NetworkException(DefaultNetworkError.createHttpError(code), message, null);
        OutOfBandOperationImpl.dispatchError(redeemer, failureConsumer, networkException);
    }

    @Override
    public void onResponse(String body, int code, Headers headers) {
        try {
            ReturnUafRequest request = OutOfBandOperationImpl.getRedeemService(redeemer).lookup(body);
            // A request without a label passes null to findClientRequest; a null result is then
            // handled like an unknown label.
            ClientRequest mode = OutOfBandOperationImpl.findClientRequest((String) request.getLabel().orElse(null));

            if (mode == null) {
                // A missing or unknown label is reported as MALFORMED_OUT_OF_BAND_PAYLOAD.
                OutOfBandOperationImpl.dispatchError(redeemer, failureConsumer, new OutOfBandException(OutOfBandErrorCode.MALFORMED_OUT_OF_BAND_PAYLOAD));
            } else {
                OutOfBandOperationImpl.dispatchOperation(redeemer, successConsumer, redirectConsumer, request, mode, payload.redeemData().redeemUrl(), retryPolicy);
            }
        } catch (OutOfBandException e) {
            String tag = OutOfBandOperationImpl.getLogTag();
            short key = (short) (OffsetSeed.value() ^ 0x73c4);
            short offset = (short) (OffsetSeed.value() ^ 0x6b03);
            int[] codePoints = new int[29];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) + offset);
                index++;
            }
            DebugLog.fatalWithThrowable(tag, e, new String(codePoints, 0, index) + e);
            // The original OutOfBandException is dispatched unchanged after logging.
            OutOfBandOperationImpl.dispatchError(redeemer, failureConsumer, e);
        }
    }

}
