/*
 * Receives the outcome of one device-information sync request to a single server and stores the
 * result in a shared AtomicReference. A transport failure becomes a network error tied to that
 * server. An error response is turned into a MobileAuthenticationClientError by
 * DeviceInfoSyncer.errorFor. Handled callbacks finish by counting down the latch, and each public
 * callback passes a fixed code to dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Headers;

class RequestCallback2 implements HttpCallback2 {
    final DeviceInfoSyncer owner;
    final CountDownLatch latch;
    /**
     * Candidate servers; they are copied before excludedUrl is removed, so this collection itself
     * is never changed here.
     */
    final Collection servers;
    final String excludedUrl;
    final Server server;
    final URI uri;
    final HttpCookieTransport callback;
    final RequestHeaders headers;
    /**
     * Shared sink for the outcome: the recorded error, or whatever the retried sync sets.
     */
    final AtomicReference resultRef;
    /**
     * Passed on unchanged when the sync is retried against the remaining servers.
     */
    final Transformer listener;

    RequestCallback2(DeviceInfoSyncer owner, CountDownLatch latch, Collection servers, String excludedUrl, Server server, URI uri,
                     HttpCookieTransport callback, RequestHeaders headers, AtomicReference resultRef, Transformer listener) {
        this.owner = owner;
        this.latch = latch;
        this.servers = servers;
        this.excludedUrl = excludedUrl;
        this.server = server;
        this.uri = uri;
        this.callback = callback;
        this.headers = headers;
        this.resultRef = resultRef;
        this.listener = listener;
    }

    private Object dispatch(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 != 2366) {
            if (i2 != 2388) {
                if (i2 != 2428) {
                    return null;
                }
                String response = (String) objArr[0];
                int code = ((Integer) objArr[1]).intValue();
                Headers responseHeaders = (Headers) objArr[2];
                // LinkedHashSet keeps the original server order for the retry.
                Set remaining = new LinkedHashSet<>(this.servers);
                remaining.remove(this.excludedUrl);
                MobileAuthenticationClientError error = DeviceInfoSyncer.errorFor(this.owner, response, code, responseHeaders, this.server, this.uri, this.callback, this.headers);
                // With servers {A, B} and excludedUrl A, a NetworkError retries on {B}; with only
                // {A}, the set is empty and the error is recorded instead.
                if (!remaining.isEmpty() && error instanceof DeviceInformationSyncError.NetworkError) {
                    // Network failures are retried against the remaining servers
                    DeviceInfoSyncer.syncWithServers(this.owner, this.server, remaining, this.listener, this.headers, this.callback, this.resultRef::set);
                } else {
                    // Non-network errors, or a network error with no servers left, are logged and
                    // stored as the final result.
                    DebugLog.error(DeviceInfoSyncer.logTag(), error.description());
                    this.resultRef.set(error);
                }
            } else {
                String response = (String) objArr[0];
                ((Integer) objArr[1]).intValue();
                Headers responseHeaders = (Headers) objArr[2];
            }
        } else {
            IOException iOException = (IOException) objArr[0];
            // The message joins a key-derived fragment, this server's host, another fragment, and
            // the exception text.
            StringBuilder append = new StringBuilder().append(StringDecoder.decode("", (short) (EntropySource.computeIntValue() ^ -30701))).append(this.server.baseUrl().getHost());
            short nextInt = (short) (MersenneTwister.nextInt() ^ -23501);
            int[] iArr = new int[26];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i3 = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                iArr[i3] = forCode.mapValue((nextInt ^ i3) + forCode.valueOffset(nextChar));
                i3++;
            }
            String message = append.append(new String(iArr, 0, i3)).append(iOException).toString();
            DebugLog.errorWithCause(DeviceInfoSyncer.logTag(), iOException, new Object[]{message});
            // The failure is stored as a network error tied to this server, with the IOException
            // as its cause.
            this.resultRef.set(NetworkErrorBase2.create(message, iOException, this.server));
        }
        // The latch is counted down only after resultRef has been written on the failure and error
        // paths.
        this.latch.countDown();
        return null;
    }

    @Override
    public void onResponse(String response, int code, Headers headers2) {
        dispatch(59911, response, code, headers2);
    }

    @Override
    public void onFailure(IOException iOException) {
        dispatch(127416, iOException);
    }

    @Override
    public void onErrorResponse(String response, int code, Headers headers2) {
        dispatch(232520, response, code, headers2);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
