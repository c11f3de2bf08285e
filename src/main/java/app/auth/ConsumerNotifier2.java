/*
 * Runnable that holds a DeviceUpdateTask, an HttpCookieTransport, a Consumer and a String, and
 * when run passes all four unchanged to DeviceUpdateTask.errorDialogCallback through its switch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerNotifier2 implements Runnable {

    public final DeviceUpdateTask owner;
    public final HttpCookieTransport target;
    public final Consumer consumer;
    public final String label;

    public ConsumerNotifier2(DeviceUpdateTask deviceUpdateTask, HttpCookieTransport httpCookieTransport, Consumer consumer, String str) {
        this.owner = deviceUpdateTask;
        this.target = httpCookieTransport;
        this.consumer = consumer;
        this.label = str;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1968:
                DeviceUpdateTask.errorDialogCallback(this.owner, this.target, this.consumer, this.label);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // Only the branch that calls errorDialogCallback has an effect; every other selector
        // returns null and does nothing.
        handle(194545, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
