/*
 * Runnable that stores a DeviceInfoSyncer, a header collection, request headers, a consumer and a
 * cookie transport. run sends a fixed selector through dispatch, which passes all five to
 * DeviceInfoSyncer.syncMismatches only when that selector, taken modulo a divisor computed at run
 * time, equals the expected code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Collection;

public final class HeaderRequestTask implements Runnable {
    public final DeviceInfoSyncer client;

    public final Collection headers;

    public final RequestHeaders operationFuture;

    public final Consumer runtime;

    public final HttpCookieTransport value;

    // 仅处理 run() 对应的操作码
    private Object dispatch(int hash, Object... args) {
        // Any other selector returns null with no effect; args are never read.
        if (hash % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1968) return null;
        DeviceInfoSyncer.syncMismatches(client, headers, operationFuture, runtime, value);
        return null;
    }

    public HeaderRequestTask(DeviceInfoSyncer client, Collection headers, RequestHeaders operationFuture, Consumer runtime, HttpCookieTransport value) {
        this.client = client;
        this.headers = headers;
        this.operationFuture = operationFuture;
        this.runtime = runtime;
        this.value = value;
    }

    @Override
    public final void run() {
        dispatch(92004);
    }

    /**
     * Lets callers supply their own selector; the result is null in every case.
     */
    public Object invoke(int hash, Object... args) {
        return dispatch(hash, args);
    }
}
