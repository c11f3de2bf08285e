/*
 * Packages the arguments of one FingerprintOperation.launchOperation call so that it can run later
 * as a Runnable. run dispatches a fixed code. When its remainder against a value from
 * MersenneTwister.nextInt() is 1968, all six fields are passed in launchOperation's order;
 * otherwise nothing happens.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ScheduledRequest implements Runnable {

    public final FingerprintOperation owner;

    public final String name;

    public final RequestHeaders headers;

    public final HttpCookieTransport observer;

    public final Runnable callback;

    public final Consumer errorConsumer;

    /**
     * The constructor takes callback and errorConsumer before observer, although the field
     * declarations put observer first; launchOperation also takes observer last.
     */
    public ScheduledRequest(FingerprintOperation owner, String name, RequestHeaders headers, Runnable callback, Consumer errorConsumer, HttpCookieTransport observer) {
        this.owner = owner;
        this.name = name;
        this.headers = headers;
        this.callback = callback;
        this.errorConsumer = errorConsumer;
        this.observer = observer;
    }

    @Override
    public final void run() {
        dispatch(21976);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968: {
                FingerprintOperation.launchOperation(owner, name, headers, callback, errorConsumer, observer);
                return null;
            }
        }
        return null;
    }

    public Object invokeOperation(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
