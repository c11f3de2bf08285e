/*
 * Sends one HTTP request for the authentication client with retries. send hands its arguments to a
 * private dispatcher, which logs the method and schedules DecodedReflectiveInitializer on the task
 * dispatcher. It then builds a CookieAuthRequest from those arguments plus the injected
 * configuration and JSON client, and starts a RetryCounter that wraps that request in a
 * HeadersConsumer under the given retry policy. A separate static dispatcher returns the log tag
 * or forwards a request, headers and retry counter to CookieAuthRequest.bind.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.net.URI;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class HttpRequestExecutor
implements RequestSender {
    private final Configuration configuration;
    private final JsonStorage httpClient;
    private final Executor2 retryPolicyFactory;
    private final TaskDispatcher dependencyRegistry;
    /**
     * Set once in the static block below, before any method of the class can run, and read by the
     * request dispatcher when logging.
     */
    private static String logTag;

    static {
        // The log tag is decoded from obfuscated character data when the class loads.
        logTag = "";
        short mask = (short) (SecondarySeed.value() ^ 0xffffcc63);
        short step = (short) (SecondarySeed.value() ^ 0xffffe5aa);
        // The array length caps the decoded tag at 28 code points; more would overflow it.
        int[] codes = new int[28];
        CharCodeReader reader = new CharCodeReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[count] = kind.mapValue(kind.valueOffset(code) - (count * step ^ mask));
            count++;
        }
        logTag = new String(codes, 0, count);
    }

    @Inject
    public HttpRequestExecutor(Configuration configuration, JsonStorage httpJsonClient, Executor2 injectedRetryPolicyFactory, TaskDispatcher dependencyRegistry) {
        this.configuration = configuration;
        this.httpClient = httpJsonClient;
        this.retryPolicyFactory = injectedRetryPolicyFactory;
        this.dependencyRegistry = dependencyRegistry;
    }

    // Static operations are selected by the remainder of the id.
    public static Object dispatchCall(int id, Object... args) {
        // Remainder 1 goes to runRequest, 2 returns the log tag, and 5 calls
        // CookieAuthRequest.bind; every other remainder returns null. The 1 and 5 paths also
        // return null, because only the tag branch sets result.
        int key = id % (DispatchKey.value() ^ 0xf15ead13);
        String result = null;
        if (key != 1) {
            if (key != 2) {
                if (key != 5) {
                    return null;
                }
                CookieAuthRequest request = (CookieAuthRequest) args[0];
                RequestHeaders headers = (RequestHeaders) args[1];
                CookieAuthRequest.bind(request, (RetryCounter) args[2], headers);
            } else {
                result = logTag;
            }
        } else {
            // runRequest re-enters this dispatcher with its own fixed id, so what it finally does
            // depends on that id's remainder.
            runRequest((CookieAuthRequest) args[0], (RequestHeaders) args[1], (RetryCounter) args[2]);
        }
        return result;
    }

    private Object invokeRequest(int id, Object... args) {
        // Only remainder 2445 does any work, and even that path returns null; send ignores the
        // result.
        if (id % (DispatchKey.value() ^ 0xf15ead13) != 2445) {
            return null;
        }
        String httpMethod = (String) args[0];
        URI targetUri = (URI) args[1];
        RequestHeaders headers = (RequestHeaders) args[2];
        CookieCallback cookieReader = (CookieCallback) args[3];
        HttpCookieTransport httpCookieTransport = (HttpCookieTransport) args[4];
        RetryPolicy retryPolicy = (RetryPolicy) args[5];
        FileLog.i(logTag,
                LogTextDecoder.decode("", (short) (LogSeed.value() ^ 0x7e0a), (short) (LogSeed.value() ^ 0x3f11)) + httpMethod);
        // The task is queued before the request is built, so it is scheduled even if building the
        // request or the retry run throws afterwards.
        this.dependencyRegistry.scheduleTask(DecodedReflectiveInitializer.class);
        CookieAuthRequest request = new CookieAuthRequest(httpMethod, targetUri, headers, cookieReader, httpCookieTransport, this.configuration, this.httpClient);
        // RetryCounter receives the caller's policy, the injected factory and a HeadersConsumer
        // that wraps the new request and its headers; execute starts it.
        new RetryCounter(retryPolicy, this.retryPolicyFactory, new HeadersConsumer(request, headers)).execute();
        return null;
    }

    private static void runRequest(CookieAuthRequest request, RequestHeaders headers, RetryCounter retryCounter) {
        dispatchCall(52526, request, headers, retryCounter);
    }

    static String getLogTag() {
        return (String) dispatchCall(217589);
    }

    /**
     * Takes the same three arguments as runRequest but passes a different id, so the two methods
     * need not reach the same branch.
     */
    public static void executeRequest(CookieAuthRequest request, RequestHeaders headers, RetryCounter retryCounter) {
        dispatchCall(57524, request, headers, retryCounter);
    }

    @Override
    public void send(String httpMethod, URI targetUri, RequestHeaders requestHeaders, CookieCallback cookieReader, HttpCookieTransport httpCookieTransport, RetryPolicy retryPolicy) {
        this.invokeRequest(127495, httpMethod, targetUri, requestHeaders, cookieReader, httpCookieTransport, retryPolicy);
    }

    public Object invoke(int id, Object... args) {
        return this.invokeRequest(id, args);
    }
}
