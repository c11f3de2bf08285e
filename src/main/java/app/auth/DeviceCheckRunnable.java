/*
 * Captures a DeviceCheckOperation, a Consumer and a DeviceInformationCheckError so the error
 * report can be deferred to whichever thread runs this Runnable. run calls runInternal, whose case
 * 1968 hands all three captured values to the static DeviceCheckOperation.notifyError, and every
 * case returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class DeviceCheckRunnable implements Runnable {
    public final DeviceCheckOperation operation;
    public final Consumer consumer;
    /**
     * All three fields are final and set only in the constructor, so each instance reports the one
     * error it was built with.
     */
    public final DeviceInformationCheckError error;

    public DeviceCheckRunnable(DeviceCheckOperation deviceCheckOperationImpl, Consumer consumer, DeviceInformationCheckError deviceInformationCheckError) {
        this.operation = deviceCheckOperationImpl;
        this.consumer = consumer;
        this.error = deviceInformationCheckError;
    }

    private Object runInternal(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:
                DeviceCheckOperation.notifyError(this.operation, this.consumer, this.error);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runInternal(92004);
    }

    public Object invokeDispatch(int id, Object... args) {
        return runInternal(id, args);
    }
}
