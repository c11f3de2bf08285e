/*
 * Holds the inputs of a failed device update so that any executor running a Runnable can later
 * pass them to DeviceUpdateTask.notifyFailure.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.io.IOException;

public final class ErrorNotifier2 implements Runnable {
    public final String message;
    public final IOException error;
    public final Consumer callback;
    public final HttpCookieTransport context;
    public final DeviceUpdateTask source;

    /**
     * The five values are stored as given, and the same references are passed on every run.
     */
    public ErrorNotifier2(DeviceUpdateTask source, HttpCookieTransport context, Consumer callback, String message, IOException error) {
        this.source = source;
        this.context = context;
        this.callback = callback;
        this.message = message;
        this.error = error;
    }

    private Object dispatch(int i, Object... args) {
        // Any other remainder does nothing and returns null.
        if ((i % (KeySource.nextInt() ^ 0xf15ead13)) != 1968) {
            return null;
        }
        DeviceUpdateTask.notifyFailure(this.source, this.context, this.callback, this.message, this.error);
        return null;
    }

    @Override
    public final void run() {
        dispatch(56990, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
