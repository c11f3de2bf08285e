/*
 * Sends a FIDO UAF deregistration to the server. deregister builds a signed JSON POST from the
 * authenticator data and hands it to the supplied HttpCookieTransport, with a RequestCallback4
 * carrying the caller's callbacks. Parsing checks the reply's UAF status. Handling takes the first
 * operation from the reply and sends a follow-up through RequestSender2 with that operation's app
 * ID. All the work runs inside invoke's switch, and the static dispatch2 exposes private members
 * to code that holds only a reference to an instance.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import java.io.IOException;
import java.net.URI;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Provides the deregistration request.
 */
@MobileAuthenticationClientScoped
public class Deregistration2 {

    /**
     * Set once in the static initializer from a run-time decoder, and used as the tag for this
     * class's error logs.
     */
    private static String logTag;
    private final JsonStorage json;
    private final RequestSender2 httpClient;
    private final Configuration configuration;
    /**
     * Exposed through getRequestFactory; nothing in this class itself calls it.
     */
    private final TaskExecutor requestFactory;

    static {
        logTag = "";
        logTag = LogTagDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffcfde));
    }

    /**
     * The injector builds this inside the MobileAuthenticationClientScoped scope, so one instance
     * serves that scope.
     */
    @Inject
    Deregistration2(JsonStorage json, RequestSender2 httpClient, Configuration configuration, TaskExecutor requestFactory) {
        this.json = json;
        this.httpClient = httpClient;
        this.configuration = configuration;
        this.requestFactory = requestFactory;
    }

    private void handleResponse(AuthResponse authResponse, RequestHeaders requestHeaders, Consumer<OperationError> onError, Runnable runnable) throws FidoException {
        invoke(157573, authResponse, requestHeaders, onError, runnable);
    }

    private AuthResponse parseResponse(String responseBody) throws FidoException {
        return (AuthResponse) invoke(205091, responseBody);
    }

    private Request buildRequest(AuthenticatorInfo3 authenticatorInfo3, URI uri, RequestHeaders requestHeaders) {
        return (Request) invoke(17515, authenticatorInfo3, uri, requestHeaders);
    }

    private void executeRequest(Request request, RequestHeaders requestHeaders, HttpCookieTransport httpCookieTransport, Consumer<OperationError> onError, Consumer<AuthResponse> onSuccess) {
        invoke(200091, request, requestHeaders, httpCookieTransport, onError, onSuccess);
    }

    /**
     * Packs its six arguments in the order the build-and-send branch of invoke reads them. It
     * returns nothing, and outcomes are reported through the callbacks handed on to the transport.
     */
    void deregister(AuthenticatorInfo3 authenticatorInfo3, URI uri, RequestHeaders requestHeaders, Consumer<OperationError> onError, Consumer<AuthResponse> onSuccess, HttpCookieTransport httpCookieTransport) {
        invoke(245099, authenticatorInfo3, uri, requestHeaders, onError, onSuccess, httpCookieTransport);
    }

    static TaskExecutor getRequestFactory(Deregistration2 deregistration) {
        return (TaskExecutor) dispatch2(90038, deregistration);
    }

    static String getLogTag() {
        return (String) dispatch2(132558);
    }

    static void dispatchResponse(Deregistration2 deregistration, AuthResponse authResponse, RequestHeaders requestHeaders, Consumer onError, Runnable runnable) {
        dispatch2(232597, deregistration, authResponse, requestHeaders, onError, runnable);
    }

    static AuthResponse parseResponseFor(Deregistration2 deregistration, String responseBody) throws FidoException {
        return (AuthResponse) dispatch2(135057, deregistration, responseBody);
    }

    /**
     * A static switch that gives outside code the request factory, the parser, the response
     * handler or the log tag. Any exception, checked or not, passes through unchanged.
     */
    public static Object dispatch2(int i, Object... args) {
        try {
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 2:
                    return ((Deregistration2) args[0]).requestFactory;
                case 3:
                    return ((Deregistration2) args[0]).parseResponse((String) args[1]);
                case 4:
                    ((Deregistration2) args[0]).handleResponse((AuthResponse) args[1], (RequestHeaders) args[2], (Consumer) args[3], (Runnable) args[4]);
                    return null;
                case 5:
                    return logTag;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The same throwable object is rethrown, so FidoException keeps its type for the
            // caller.
            throw rethrowUnchecked(thrown);
        }
    }

    private Object invoke(int i, Object... args) {
        try {
            Object result = null;
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                // The signed request from buildRequest goes straight to executeRequest with the
                // same headers, so signing and the later callback see one set of headers.
                case 1: {
                    AuthenticatorInfo3 authenticatorInfo3 = (AuthenticatorInfo3) args[0];
                    URI uri = (URI) args[1];
                    RequestHeaders requestHeaders = (RequestHeaders) args[2];
                    Consumer onError = (Consumer) args[3];
                    Consumer onSuccess = (Consumer) args[4];
                    HttpCookieTransport httpCookieTransport = (HttpCookieTransport) args[5];
                    executeRequest(buildRequest(authenticatorInfo3, uri, requestHeaders), requestHeaders, httpCookieTransport, onError, onSuccess);
                    break;
                }
                case 8: {
                    AuthenticatorInfo3 authenticatorInfo3 = (AuthenticatorInfo3) args[0];
                    URI uri = (URI) args[1];
                    RequestHeaders requestHeaders = (RequestHeaders) args[2];
                    // The serialized authenticator data is nested in the outer
                    // DeregistrationRequest with the default context. That outer request is then
                    // serialized again to form the body.
                    DeregistrationRequest deregistrationRequest = DeregistrationRequest.builder()
                            .uafRequest(json.serialize(authenticatorInfo3))
                            .context(RequestContext.DEFAULT.value()).build();
                    RequestBody body = RequestBody.Companion.create(json.serialize(deregistrationRequest), MediaConstants.requestMediaType);
                    // The path from configuration is resolved against the caller's base uri, and
                    // one fixed extra header is added. RequestSigner then applies requestHeaders
                    // to the finished POST.
                    result = RequestSigner.sign(new Request.Builder()
                            .url(UriUtils.resolve(uri, configuration.deregistrationRequestPath()).toString())
                            .addHeader(HeaderNameDecoder.decode("", (short) (RandomSource5.nextInt() ^ 0xffffdeab)),
                                    HeaderValueDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x818)))
                            .post(body).build(), requestHeaders);
                    break;
                }
                case 9: {
                    String responseBody = (String) args[0];
                    // An empty body fails as UNKNOWN before any parsing, so the JSON parser never
                    // sees it.
                    if (StringChecks.isEmpty(responseBody)) {
                        throw new FidoException(FidoErrorCode.UNKNOWN);
                    }
                    try {
                        AuthResponse authResponse = json.fromJson2(responseBody, AuthResponse.class);
                        result = authResponse;
                        // A reply that parses but carries any status other than UafStatusCode.OK
                        // becomes a UafStatusException with the matching code. Only OK falls
                        // through with the parsed response as the result.
                        if (authResponse.getStatusCode().intValue() != UafStatusCode.OK.code()) {
                            throw new UafStatusException(UafStatusCode.forCode(authResponse.statusCode()));
                        }
                        break;
                    } catch (IOException e) {
                        Object[] logArgs = new Object[2];
                        String tag = logTag;
                        logArgs[0] = DeviceIntegrityChecks.decode("", (short) (RandomSource5.nextInt() ^ 0xffff95c5)) + responseBody;
                        logArgs[1] = e;
                        SdkLog.error(tag, e, logArgs);
                        throw new FidoException(FidoErrorCode.PROTOCOL_ERROR, e);
                    }
                }
                case 10: {
                    AuthResponse authResponse = (AuthResponse) args[0];
                    RequestHeaders requestHeaders = (RequestHeaders) args[1];
                    Consumer onError = (Consumer) args[2];
                    Runnable runnable = (Runnable) args[3];
                    OperationModel response;
                    try {
                        // Expects the parsed list to hold at least one operation; only the first
                        // is used.
                        response = authResponse.parseList(json).get(0);
                    } catch (IOException e) {
                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (MersenneTwister.nextInt() ^ 0xfffff4e0);
                        short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffa521);
                        int[] codePoints = new int[44];
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int length = 0;
                        while (charCodeReader.hasNext()) {
                            int nextChar = charCodeReader.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            codePoints[length] = forCode.mapValue(forCode.valueOffset(nextChar) - (key + length) - key2);
                            length++;
                        }
                        // Logs the decoded text followed by the whole response, then fails with
                        // PROTOCOL_ERROR, so no follow-up request is sent.
                        SdkLog.error(tag, e, builder.append(new String(codePoints, 0, length)).append(authResponse).toString(), e);
                        throw new FidoException(FidoErrorCode.PROTOCOL_ERROR, e);
                    }
                    // ResultCallback receives this instance, the completion runnable and onError.
                    // The app ID from the operation's config is passed along with the caller's
                    // headers.
                    httpClient.sendRequest(new ResultCallback(this, runnable, onError), response.getConfig().getAppId(), requestHeaders);
                    break;
                }
                case 11: {
                    Request request = (Request) args[0];
                    RequestHeaders requestHeaders = (RequestHeaders) args[1];
                    HttpCookieTransport httpCookieTransport = (HttpCookieTransport) args[2];
                    Consumer onError = (Consumer) args[3];
                    Consumer onSuccess = (Consumer) args[4];
                    // The transport performs the network call. RequestCallback4 receives the
                    // headers and both callbacks for whatever follows the reply.
                    httpCookieTransport.sendRequest(request, new RequestCallback4(this, requestHeaders, onError, onSuccess));
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing the same object keeps FidoException and other
            // checked types intact for the caller.
            throw rethrowUnchecked(thrown);
        }
    }

    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and no
        // RuntimeException is ever returned. Callers write throw on the call only to satisfy flow
        // analysis.
        throw (T) thrown;
    }

}
