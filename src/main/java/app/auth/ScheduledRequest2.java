/*
 * Holds the arguments of one FingerprintOperation call so that it can run later as a Runnable. run
 * passes a fixed code to createRequest, which, on its matching case, forwards all seven stored
 * fields to FingerprintOperation.runHandleStatus.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

/**
 * Runs {@code FingerprintOperation.startOperation} with the captured arguments.
 */
public final class ScheduledRequest2 implements Runnable {

    public final FingerprintOperation client;

    public final String argument;

    public final String requestParams;

    public final RequestHeaders request;

    public final Runnable action;

    public final Consumer transport;

    public final HttpCookieTransport cookieTransport;

    public ScheduledRequest2(FingerprintOperation client, String argument, String requestParams, RequestHeaders request, Runnable action, Consumer transport, HttpCookieTransport cookieTransport) {
        // Stores each argument as given, with no null checks, so the later call receives exactly
        // these references.
        this.client = client; this.argument = argument; this.requestParams = requestParams; this.request = request; this.action = action; this.transport = transport; this.cookieTransport = cookieTransport;
    }

    private Object createRequest(int a, Object... v) {
        Object result = null;
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:
                // The client goes in as the first argument of the static helper. result stays null
                // here, so neither run nor invoke returns anything from this path.
                FingerprintOperation.runHandleStatus(client, argument, requestParams, request, action, transport, cookieTransport);
                break;
        }
        return result;
    }

    @Override
    public final void run() {
        createRequest(174537);
    }

    public Object invoke(int a, Object... v) {
        return createRequest(a, v);
    }
}
