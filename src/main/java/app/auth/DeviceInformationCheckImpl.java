/*
 * Collects request headers and a result listener for a device-information check, then passes both
 * to the DeviceInfoCheckCallback given at construction. Every public method forwards a fixed key
 * to one private dispatch, and the key's remainder modulo a runtime value picks the action. A
 * listener has to be stored before the execute step runs, while headers fall back to a freshly
 * created default set.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheck;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckResult;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public class DeviceInformationCheckImpl implements DeviceInformationCheck {

    private final DeviceInfoCheckCallback operationBus;
    /**
     * This default is used when no headers are supplied; the setter branch replaces it and rejects
     * null.
     */
    private RequestHeaders requestHeaders = RequestHeaders.create();

    /**
     * This stays null until a listener is stored, and while it is null the execute branch fails.
     */
    private Consumer<DeviceInformationCheckResult> resultListener;

    public DeviceInformationCheckImpl(DeviceInfoCheckCallback operationBus) {
        this.operationBus = Objects.requireNonNull(operationBus);
    }

    @Override
    public DeviceInformationCheck requestHeaders(RequestHeaders requestHeaders) {
        return (DeviceInformationCheck)this.dispatch(149497, new Object[]{requestHeaders});
    }

    @Override
    public void execute() {
        this.dispatch(125612, new Object[0]);
    }

    @Override
    public DeviceInformationCheck onResult(Consumer<DeviceInformationCheckResult> listener) {
        return (DeviceInformationCheck)this.dispatch(239233, new Object[]{listener});
    }

    public DeviceInformationCheck withHeaders(RequestHeaders headers) {
        return (DeviceInformationCheck)this.dispatch(185075, new Object[]{headers});
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(int id, Object... args) {
        // The remainder, not the raw key, selects the branch; unmatched remainders return null.
        switch (id % (PlugMapping.recursivePlug() ^ 0xf15ead13)) {
            case 562: {
                // This throws NullPointerException if no listener was stored, so the callback
                // never receives a null listener.
                Objects.requireNonNull(this.resultListener, DeviceChecks.decode("", (short) (PlugMapping.recursivePlug() ^ 0xffffd5dc)));
                this.operationBus.checkDeviceInformation(this.requestHeaders, this.resultListener);
                return null;
            }
            case 1638: {
                final Consumer<DeviceInformationCheckResult> listener = (Consumer<DeviceInformationCheckResult>) args[0];
                Objects.requireNonNull(listener);
                this.resultListener = listener;
                return this;
            }
            case 1938: {
                // This loops back through withHeaders, which dispatches again with its own key
                // instead of setting the field here.
                return this.withHeaders((RequestHeaders) args[0]);
            }
            case 1: {
                final RequestHeaders requestHeaders = (RequestHeaders) args[0];
                Objects.requireNonNull(requestHeaders);
                this.requestHeaders = requestHeaders;
                return this;
            }
        }
        return null;
    }
}
