/*
 * Builds HTTP requests and sends them through an HttpCookieTransport, reporting the outcome as a
 * boolean. Public methods pass fixed selectors to dispatchRequest, which reduces each one modulo a
 * RandomSource-derived value. One branch sends a GET with a session token serialized by the
 * injected JweSigningHelper in a header. Another sends a PATCH whose serialized payload depends on
 * AccessKind. A third sends a prepared Request and blocks until RequestCallback5 releases a latch.
 * The static side holds a log tag built at class load and a check for 401 responses carrying a
 * header marker.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import com.nimbusds.jose.JOSEException;

import java.net.URI;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

@SdkScoped
public class ServiceRequestSender {
    /**
     * Reassigned by the static initializer below, which runs after this field initializer because
     * it appears later in the class.
     */
    private static String tag = "";
    private final JweSigningHelper client;

    /**
     * Remainder 4 returns the log tag. Remainder 7 evaluates the unauthorized check from an
     * Integer status and Headers. Any other remainder returns null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        boolean z = false;
        switch (i % (RandomSource.nextInt() ^ 0xf15ead13)) {
            case 4:
                return tag;
            case 7:
                int intValue = ((Integer) objArr[0]).intValue();
                Headers headers = (Headers) objArr[1];
                // Only a 401 whose header values contain the expected marker counts
                if (intValue == 401) {
                    short nextInt = (short) (RandomSource5.nextInt5() ^ 31396);
                    short nextInt2 = (short) (RandomSource5.nextInt5() ^ 10493);
                    int[] iArr = new int[16];
                    CharCodeReader reader = new CharCodeReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                        iArr[i2] = forCode.mapValue((KeyTable.values[i2 % KeyTable.values.length] ^ nextInt + nextInt + i2 * nextInt2) + forCode.valueOffset(nextChar));
                        i2++;
                    }
                    // Every value of the header with the generated name is scanned. The first
                    // value containing the generated marker stops the loop with true; if there is
                    // no such value, or no such header, the result is false.
                    Iterator<String> it = headers.values(new String(iArr, 0, i2)).iterator();
                    while (it.hasNext()) {
                        if (it.next().contains(SecurityChecks.decodeStringWithOffset("", (short) (PcgRandom.getInt() ^ 25198), (short) (PcgRandom.getInt() ^ 31317)))) {
                            z = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }

    private Object dispatchRequest(int i, Object... objArr) {
        boolean z = false;
        Object obj = null;
        // There is no default branch, so a remainder other than 1, 2, 3 or 8 leaves the result
        // null.
        switch (i % (RandomSource.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Remainder 1 calls the public sendRequest, which enters this method again with
                // its own fixed selector.
                obj = Boolean.valueOf(sendRequest(((Integer) objArr[0]).intValue(), (URI) objArr[1], (RequestHeaders) objArr[2], (HttpCookieTransport) objArr[3]));
                break;
            case 3:
                AccessKind accessKind = (AccessKind) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                URI uri = (URI) objArr[2];
                RequestHeaders requestHeaders = (RequestHeaders) objArr[3];
                HttpCookieTransport transport = (HttpCookieTransport) objArr[4];
                // A status of 404 or 400 returns false without building or sending anything. For
                // example, 401 proceeds and 400 does not.
                if (!(intValue == 404 || intValue == 400)) {
                    Object payload;
                    // REGISTRATION builds a RegistrationRequest with a random UUID label.
                    // NAMED_TARGET builds a NamedTarget with a random UUID app id. Every other
                    // kind builds a CredentialsPayload with a UUID name and a generated URL. All
                    // three use timeout 0. A null accessKind throws NullPointerException at the
                    // switch itself.
                    switch (accessKind) {
                        case REGISTRATION:
                            payload = RegistrationRequest.builder().withLabel(UUID.randomUUID().toString()).withTimeout(0L).build();
                            break;
                        case NAMED_TARGET:
                            payload = NamedTarget.builder().withAppId(UUID.randomUUID().toString()).withTimeout(0L).build();
                            break;
                        default:
                            payload = CredentialsPayload.newBuilder().withName(UUID.randomUUID().toString()).withTimeout(0L).withUrl(EnvironmentProbe.decodeString("", (short) (RandomSource3.nextInt3() ^ 15470), (short) (RandomSource3.nextInt3() ^ 663))).build();
                            break;
                    }
                    String serialize;
                    try {
                        serialize = this.client.parseJws(payload).serialize();
                    } catch (JOSEException | ProtocolException e) {
                        // A JOSEException or ProtocolException from serialization is logged under
                        // the tag and turned into a false result instead of propagating.
                        DebugLog.logWithThrowable(tag, e, LogStrings.decode("", (short) (RandomSource3.nextInt3() ^ 6183), (short) (RandomSource3.nextInt3() ^ 13915)));
                        obj = false;
                        break;
                    }
                    // The serialized string becomes the body with MediaConstants.binaryMediaType.
                    // The same media type is also sent as a header under a generated name.
                    RequestBody create = RequestBody.Companion.create(serialize, MediaConstants.binaryMediaType);
                    Request.Builder builder = new Request.Builder().url(uri.toString());
                    String mediaType = String.valueOf(MediaConstants.binaryMediaType);
                    short nextInt = (short) (RandomSource.nextInt() ^ -30450);
                    int[] iArr = new int[12];
                    CharCodeReader reader = new CharCodeReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                        iArr[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (nextInt + nextInt + i2));
                        i2++;
                    }
                    // The PATCH is built first, then passed with the caller's RequestHeaders
                    // through RequestSigner.applyHeaders. The resulting request is handed to
                    // executeRequest, whose boolean becomes the result.
                    obj = Boolean.valueOf(executeRequest(transport, RequestSigner.applyHeaders(builder.addHeader(new String(iArr, 0, i2), mediaType).patch(create).build(), requestHeaders)));
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 8:
                HttpCookieTransport transport2 = (HttpCookieTransport) objArr[0];
                Request request = (Request) objArr[1];
                // The result is whatever the AtomicBoolean holds once the latch reaches zero.
                // RequestCallback5 must count the latch down on every outcome, or the calling
                // thread waits forever.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                transport2.sendRequest(request, new RequestCallback5(this, atomicBoolean, countDownLatch));
                // Blocks until the callback has reported the outcome
                try {
                    countDownLatch.await();
                    z = atomicBoolean.get();
                } catch (InterruptedException e) {
                    // On interruption the flag is never read, so the result stays false. The
                    // thread's interrupt status is restored so code further up the stack can still
                    // see it.
                    DebugLog.debugWithThrowable(tag, e, ObfuscatedStrings.decode("", (short) (RandomSource2.nextInt2() ^ 27823)) + e);
                    Thread.currentThread().interrupt();
                }
                obj = Boolean.valueOf(z);
                break;
            case 2:
                int intValue2 = ((Integer) objArr[0]).intValue();
                URI uri2 = (URI) objArr[1];
                RequestHeaders requestHeaders2 = (RequestHeaders) objArr[2];
                HttpCookieTransport transport3 = (HttpCookieTransport) objArr[3];
                // Only 404 skips the request here; 400 and every other status proceed. A
                // SessionToken with a random UUID name and timeout 0 is then serialized through
                // the helper.
                if (intValue2 != 404) {
                    SessionToken build = SessionToken.createBuilder().withName(UUID.randomUUID().toString()).withTimeout(0L).build();
                    String serialize2;
                    try {
                        serialize2 = this.client.parseJws(build).serialize();
                    } catch (JOSEException | ProtocolException e) {
                        short key = (short) (RandomSource4.nextRandomInt() ^ -24691);
                        int[] iArr = new int[41];
                        CharCodeReader reader = new CharCodeReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            iArr[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (key + key + key + i2));
                            i2++;
                        }
                        // A serialization failure is logged with a generated message, and the
                        // result stays false.
                        DebugLog.logWithThrowable(tag, e, new String(iArr, 0, i2));
                        obj = Boolean.valueOf(z);
                        break;
                    }
                    // The first header carries the media type under a generated name. The second,
                    // added below, carries the serialized token.
                    Request.Builder builder2 = new Request.Builder().url(uri2.toString()).addHeader(DeviceChecks.decode("", (short) (PcgRandom.getInt() ^ 25694)), String.valueOf(MediaConstants.binaryMediaType));
                    short nextInt = (short) (RandomSource.nextInt() ^ -24514);
                    int[] iArr = new int[16];
                    CharCodeReader reader = new CharCodeReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                        iArr[i2] = forCode.mapValue((KeyTable.values[i2 % KeyTable.values.length] ^ nextInt + nextInt + i2) + forCode.valueOffset(nextChar));
                        i2++;
                    }
                    // The caller's RequestHeaders are applied to the built GET before it is sent,
                    // and the send result becomes the return value.
                    Request build2 = RequestSigner.applyHeaders(builder2.addHeader(new String(iArr, 0, i2), serialize2).get().build(), requestHeaders2);
                    z = executeRequest(transport3, build2);
                }
                obj = Boolean.valueOf(z);
                break;
        }
        return obj;
    }

    @Inject
    public ServiceRequestSender(JweSigningHelper jweSigningHelper) {
        // A null helper is rejected at construction, so every later serialization can rely on it.
        Objects.requireNonNull(jweSigningHelper);
        this.client = jweSigningHelper;
    }

    private boolean executeRequest(HttpCookieTransport transport, Request request) {
        // Routes through dispatchRequest with a fixed selector, passing the transport first and
        // the request second.
        return ((Boolean) dispatchRequest(127559, transport, request)).booleanValue();
    }

    static String getTag() {
        return (String) dispatchStatic(127555, new Object[0]);
    }

    public static boolean isUnauthorized(int i, Headers headers) {
        // The status is boxed to Integer and passed before the headers, in the order the static
        // check unpacks them.
        return ((Boolean) dispatchStatic(65033, Integer.valueOf(i), headers)).booleanValue();
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchRequest(i, objArr);
    }

    static {
        // The tag is built from char codes, each shifted by (index * key ^ nextInt) using two
        // SeedState-derived keys, into an 18-slot buffer with no bounds check.
        short nextInt = (short) (SeedState.getKey() ^ 2662);
        short key = (short) (SeedState.getKey() ^ 14227);
        int[] iArr = new int[18];
        CharCodeReader reader = new CharCodeReader("");
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            SymbolKind forCode = SymbolKind.forCode(nextChar);
            iArr[i] = forCode.mapValue(forCode.valueOffset(nextChar) + (i * key ^ nextInt));
            i++;
        }
        tag = new String(iArr, 0, i);
    }

    public boolean sendRequest(int i, URI uri, RequestHeaders requestHeaders, HttpCookieTransport transport) {
        // Boxes the status and forwards the four arguments in the order status, uri, headers,
        // transport.
        return ((Boolean) dispatchRequest(240098, Integer.valueOf(i), uri, requestHeaders, transport)).booleanValue();
    }

    public boolean sendPatchRequest(int i, URI uri, RequestHeaders requestHeaders, HttpCookieTransport transport) {
        return ((Boolean) dispatchRequest(147560, Integer.valueOf(i), uri, requestHeaders, transport)).booleanValue();
    }

    public boolean sendTypedRequest(AccessKind accessKind, int i, URI uri, RequestHeaders requestHeaders, HttpCookieTransport transport) {
        // Forwards five arguments in the order accessKind, status, uri, headers, transport, with
        // the status boxed as Integer.
        return ((Boolean) dispatchRequest(2504, accessKind, Integer.valueOf(i), uri, requestHeaders, transport)).booleanValue();
    }
}
