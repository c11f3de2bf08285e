/*
 * Maps each of the two dispatch channels to the short string that dispatcherValue() returns, for
 * example QR_CODE to "qr".
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

public enum DispatchChannel {
    PUSH_NOTIFICATION("push"),
    QR_CODE("qr");

    private final String dispatcherValue;

    DispatchChannel(String dispatcherValue) {
        this.dispatcherValue = dispatcherValue;
    }

    public String dispatcherValue() {
        return dispatcherValue;
    }
}
