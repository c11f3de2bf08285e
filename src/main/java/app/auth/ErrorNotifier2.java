package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.io.IOException;

public final class ErrorNotifier2 implements Runnable {
    public final String message;
    public final IOException error;
    public final Consumer callback;
    public final HttpCookieTransport context;
    public final DeviceUpdateTask source;

    public ErrorNotifier2(DeviceUpdateTask deviceUpdateTask, HttpCookieTransport httpCookieTransport, Consumer consumer, String str, IOException iOException) {
        this.source = deviceUpdateTask;
        this.context = httpCookieTransport;
        this.callback = consumer;
        this.message = str;
        this.error = iOException;
    }

    private Object dispatch(int i, Object... objArr) {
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

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
