/*
 * Runs the out-of-band redeem exchange. redeem posts client metadata, labelled with the redeem
 * token, to the redeem URL through the given HTTP transport. lookup parses the server reply into a
 * ReturnUafRequest and accepts it only when the status flag equals the UAF OK code and a
 * description is present. Every other outcome is logged and turned into an OutOfBandException with
 * its own error code. invoke offers the same two operations through a numeric selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.RedeemData;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;
import ch.nevis.mobile.sdk.operation.outofband.OutOfBandErrorCode;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.RequestBody;

@MobileAuthenticationClientScoped
public class RedeemOperation implements RedeemService {
    /**
     * Tag used by every DebugLog call in this class; it is computed once, when the class
     * initialises.
     */
    private static String logTag = HostFileReader.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffa746));

    private final JsonStorage json;
    private final TaskDispatcher taskDispatcher;

    @Inject
    public RedeemOperation(JsonStorage json, TaskDispatcher taskDispatcher) {
        this.json = json;
        this.taskDispatcher = taskDispatcher;
    }

    @Override
    public void redeem(RedeemData redeemData, RequestHeaders headers, HttpCallback2 cb, HttpCookieTransport http) {
        this.taskDispatcher.scheduleTask(ReflectiveInitializer11.class);
        // The redeem token becomes the metadata label. The injected JsonStorage serialises that
        // metadata into the text body of the POST.
        ClientMetadata metadata = ClientMetadata.createClient().withLabel(redeemData.token()).getConfig();
        String metadataJson = this.json.serialize(metadata);
        RequestBody body = RequestBody.create(metadataJson, MediaConstants.textMediaType);
        Request request = new Request.Builder()
            .url(redeemData.redeemUrl().toString())
            .post(body)
            .build();
        // sign returns a request that replaces the built one, so the signed request, not the
        // original, is what goes to the transport.
        request = RequestSigner.sign(request, headers);
        // redeem returns nothing, so cb is the only route by which the caller hears about the
        // response.
        http.sendRequest(request, cb);
    }

    @Override
    public ReturnUafRequest lookup(String responseString) throws OutOfBandException {
        this.taskDispatcher.scheduleTask(ReflectiveInitializer14.class);
        // A null or empty reply is rejected as MALFORMED_REDEEM_RESPONSE before any parsing is
        // tried.
        if (StringUtils.isNullOrEmpty(responseString)) {
            throw new OutOfBandException(OutOfBandErrorCode.MALFORMED_REDEEM_RESPONSE);
        }
        ReturnUafRequest jwe;
        try {
            jwe = this.json.fromJson2(responseString, ReturnUafRequest.class);
        } catch (IOException e) {
            // On a parse failure, the raw reply and the exception are logged. The failure is then
            // rethrown as MALFORMED_REDEEM_RESPONSE with the IOException as its cause.
            DebugLog.i(logTag, FormatDecoder.decode("", (short) (SeedState.nextSeedInt() ^ 0x473f)),
                    responseString, e);
            DebugLog.debugWithThrowable(logTag, e);
            throw new OutOfBandException(OutOfBandErrorCode.MALFORMED_REDEEM_RESPONSE, e);
        }
        // A parse that yields null instead of throwing counts as malformed. A trace message is
        // first assembled from the cursor's characters through CharCodec, then logged.
        if (jwe == null) {
            short key = (short) (RandomSource3.nextInt3() ^ 0x2fee);
            short offset = (short) (RandomSource3.nextInt3() ^ 0x7da8);
            int[] chars = new int[38];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCharacter(ch);
                chars[count] = codec.fromValue(codec.toValue(ch) - (key + count) + offset);
                count++;
            }
            DebugLog.trace(logTag, new String(chars, 0, count));
            throw new OutOfBandException(OutOfBandErrorCode.MALFORMED_REDEEM_RESPONSE);
        }
        // The status flag picks the outcome: OK continues to the description check, and
        // REQUEST_INVALID maps to TOKEN_ALREADY_REDEEMED. REQUEST_TIMEOUT maps to TOKEN_EXPIRED,
        // and any other code maps to ERROR_STATUS_CODE_IN_REDEEM_RESPONSE.
        int flags = jwe.getFlags();
        if (flags == UafStatusCode.OK.code()) {
            // Even with an OK status, a reply whose description is absent is rejected as
            // malformed.
            if (!jwe.getDescription().isPresent()) {
                short key = (short) (RandomSource2.nextInt2() ^ 0x26a3);
                int[] chars = new int[51];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCharacter(ch);
                    chars[count] = codec.fromValue(key + key + count + codec.toValue(ch));
                    count++;
                }
                DebugLog.trace(logTag, new String(chars, 0, count));
                throw new OutOfBandException(OutOfBandErrorCode.MALFORMED_REDEEM_RESPONSE);
            }
        } else if (flags == UafStatusCode.REQUEST_INVALID.code()) {
            // An invalid request is reported to the caller as a token that was already redeemed.
            short key = (short) (RandomSource2.nextInt2() ^ 0x3be5);
            short offset = (short) (RandomSource2.nextInt2() ^ 0x7e7e);
            int[] chars = new int[37];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCharacter(ch);
                chars[count] = codec.fromValue(key + count + codec.toValue(ch) + offset);
                count++;
            }
            DebugLog.trace(logTag, new String(chars, 0, count));
            throw new OutOfBandException(OutOfBandErrorCode.TOKEN_ALREADY_REDEEMED);
        } else if (flags == UafStatusCode.REQUEST_TIMEOUT.code()) {
            DebugLog.trace(logTag, ShortPairDecoder.decode("",
                    (short) (RandomSource3.nextInt3() ^ 0x5c2e), (short) (RandomSource3.nextInt3() ^ 0x4b20)));
            throw new OutOfBandException(OutOfBandErrorCode.TOKEN_EXPIRED);
        } else {
            short key = (short) (RandomSource.nextInt() ^ 0x4cd);
            short step = (short) (RandomSource.nextInt() ^ 0x6e32);
            int[] chars = new int[38];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCharacter(ch);
                chars[count] = codec.fromValue(codec.toValue(ch) - (count * step ^ key));
                count++;
            }
            // The unrecognised status value is appended to the trace message, so the log shows
            // which code came back.
            DebugLog.trace(logTag, new String(chars, 0, count) + flags);
            throw new OutOfBandException(OutOfBandErrorCode.ERROR_STATUS_CODE_IN_REDEEM_RESPONSE);
        }
        // Only an OK reply with a description reaches this line, and the parsed object is returned
        // as is.
        return jwe;
    }

    public Object invoke(int MAX_VALUE, Object... args) {
        try {
            // The remainder of the selector modulo MersenneTwister.nextInt() XOR 0xf15ead13 picks
            // the operation. redeem takes four positional args cast to its parameter types; lookup
            // takes the reply string. Other remainders return null.
            switch (MAX_VALUE % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 2486:
                    redeem((RedeemData) args[0], (RequestHeaders) args[1], (HttpCallback2) args[2],
                            (HttpCookieTransport) args[3]);
                    return null;
                case 2497:
                    return lookup((String) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked OutOfBandException from lookup, leaves invoke
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
