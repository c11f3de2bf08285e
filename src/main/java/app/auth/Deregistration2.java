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

    private static String logTag;
    private final JsonStorage json;
    private final RequestSender2 httpClient;
    private final Configuration configuration;
    private final TaskExecutor requestFactory;

    static {
        logTag = "";
        logTag = LogTagDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffcfde));
    }

    @Inject
    Deregistration2(JsonStorage json2, RequestSender2 httpClient2, Configuration configuration2, TaskExecutor requestFactory2) {
        this.json = json2;
        this.httpClient = httpClient2;
        this.configuration = configuration2;
        this.requestFactory = requestFactory2;
    }

    private void handleResponse(AuthResponse authResponse, RequestHeaders requestHeaders, Consumer<OperationError> consumer, Runnable runnable) throws FidoException {
        invoke(157573, authResponse, requestHeaders, consumer, runnable);
    }

    private AuthResponse parseResponse(String str) throws FidoException {
        return (AuthResponse) invoke(205091, str);
    }

    private Request buildRequest(AuthenticatorInfo3 authenticatorInfo3, URI uri, RequestHeaders requestHeaders) {
        return (Request) invoke(17515, authenticatorInfo3, uri, requestHeaders);
    }

    private void executeRequest(Request request, RequestHeaders requestHeaders, HttpCookieTransport httpCookieTransport, Consumer<OperationError> consumer, Consumer<AuthResponse> consumer2) {
        invoke(200091, request, requestHeaders, httpCookieTransport, consumer, consumer2);
    }

    void deregister(AuthenticatorInfo3 authenticatorInfo3, URI uri, RequestHeaders requestHeaders, Consumer<OperationError> consumer, Consumer<AuthResponse> consumer2, HttpCookieTransport httpCookieTransport) {
        invoke(245099, authenticatorInfo3, uri, requestHeaders, consumer, consumer2, httpCookieTransport);
    }

    static TaskExecutor getRequestFactory(Deregistration2 deregistration2) {
        return (TaskExecutor) dispatch2(90038, deregistration2);
    }

    static String getLogTag() {
        return (String) dispatch2(132558);
    }

    static void dispatchResponse(Deregistration2 deregistration2, AuthResponse authResponse, RequestHeaders requestHeaders, Consumer consumer, Runnable runnable) {
        dispatch2(232597, deregistration2, authResponse, requestHeaders, consumer, runnable);
    }

    static AuthResponse parseResponseFor(Deregistration2 deregistration2, String str) throws FidoException {
        return (AuthResponse) dispatch2(135057, deregistration2, str);
    }

    public static Object dispatch2(int i, Object... objArr) {
        try {
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 2:
                    return ((Deregistration2) objArr[0]).requestFactory;
                case 3:
                    return ((Deregistration2) objArr[0]).parseResponse((String) objArr[1]);
                case 4:
                    ((Deregistration2) objArr[0]).handleResponse((AuthResponse) objArr[1], (RequestHeaders) objArr[2], (Consumer) objArr[3], (Runnable) objArr[4]);
                    return null;
                case 5:
                    return logTag;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private Object invoke(int i, Object... objArr) {
        try {
            Object result = null;
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1: {
                    AuthenticatorInfo3 authenticatorInfo3 = (AuthenticatorInfo3) objArr[0];
                    URI uri = (URI) objArr[1];
                    RequestHeaders requestHeaders = (RequestHeaders) objArr[2];
                    Consumer consumer = (Consumer) objArr[3];
                    Consumer consumer2 = (Consumer) objArr[4];
                    HttpCookieTransport httpCookieTransport = (HttpCookieTransport) objArr[5];
                    executeRequest(buildRequest(authenticatorInfo3, uri, requestHeaders), requestHeaders, httpCookieTransport, consumer, consumer2);
                    break;
                }
                case 8: {
                    AuthenticatorInfo3 authenticatorInfo3 = (AuthenticatorInfo3) objArr[0];
                    URI uri = (URI) objArr[1];
                    RequestHeaders requestHeaders = (RequestHeaders) objArr[2];
                    DeregistrationRequest deregistrationRequest = DeregistrationRequest.builder()
                            .uafRequest(json.serialize(authenticatorInfo3))
                            .context(RequestContext.DEFAULT.value()).build();
                    RequestBody body = RequestBody.Companion.create(json.serialize(deregistrationRequest), MediaConstants.requestMediaType);
                    result = RequestSigner.sign(new Request.Builder()
                            .url(UriUtils.resolve(uri, configuration.deregistrationRequestPath()).toString())
                            .addHeader(HeaderNameDecoder.decode("", (short) (RandomSource5.nextInt() ^ 0xffffdeab)),
                                    HeaderValueDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x818)))
                            .post(body).build(), requestHeaders);
                    break;
                }
                case 9: {
                    String str = (String) objArr[0];
                    if (StringChecks.isEmpty(str)) {
                        throw new FidoException(FidoErrorCode.UNKNOWN);
                    }
                    try {
                        AuthResponse authResponse = json.fromJson2(str, AuthResponse.class);
                        result = authResponse;
                        if (authResponse.getStatusCode().intValue() != UafStatusCode.OK.code()) {
                            throw new UafStatusException(UafStatusCode.forCode(authResponse.statusCode()));
                        }
                        break;
                    } catch (IOException e) {
                        Object[] logArgs = new Object[2];
                        String tag = logTag;
                        logArgs[0] = DeviceIntegrityChecks.decode("", (short) (RandomSource5.nextInt() ^ 0xffff95c5)) + str;
                        logArgs[1] = e;
                        SdkLog.error(tag, e, logArgs);
                        throw new FidoException(FidoErrorCode.PROTOCOL_ERROR, e);
                    }
                }
                case 10: {
                    AuthResponse authResponse = (AuthResponse) objArr[0];
                    RequestHeaders requestHeaders = (RequestHeaders) objArr[1];
                    Consumer consumer = (Consumer) objArr[2];
                    Runnable runnable = (Runnable) objArr[3];
                    OperationModel response;
                    try {
                        response = authResponse.parseList(json).get(0);
                    } catch (IOException e) {
                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (MersenneTwister.nextInt() ^ 0xfffff4e0);
                        short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffa521);
                        int[] codePoints = new int[44];
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int i2 = 0;
                        while (charCodeReader.hasNext()) {
                            int nextChar = charCodeReader.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            codePoints[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (key + i2) - key2);
                            i2++;
                        }
                        SdkLog.error(tag, e, builder.append(new String(codePoints, 0, i2)).append(authResponse).toString(), e);
                        throw new FidoException(FidoErrorCode.PROTOCOL_ERROR, e);
                    }
                    httpClient.sendRequest(new ResultCallback(this, runnable, consumer), response.getConfig().getAppId(), requestHeaders);
                    break;
                }
                case 11: {
                    Request request = (Request) objArr[0];
                    RequestHeaders requestHeaders = (RequestHeaders) objArr[1];
                    HttpCookieTransport httpCookieTransport = (HttpCookieTransport) objArr[2];
                    Consumer consumer = (Consumer) objArr[3];
                    Consumer consumer2 = (Consumer) objArr[4];
                    httpCookieTransport.sendRequest(request, new RequestCallback4(this, requestHeaders, consumer, consumer2));
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
