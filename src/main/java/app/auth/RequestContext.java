/*
 * Abstract view of an outgoing request: its URI, device information, headers and three flags. A
 * static factory returns an OperationRequestBuilder for new requests.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.net.URI;

public abstract class RequestContext {
    /** The context that goes with a request that names none: no context is sent. */
    public static final Default DEFAULT = Default.NONE;

    public enum Default {
        NONE;

        /**
         * Returns null, so the NONE default yields no value for callers to send.
         */
        public String value() {
            return null;
        }
    }
    /**
     * Each call returns a new builder, exposed as the RequestBuilder21 type.
     */
    public static RequestBuilder21 create() {
        return new OperationRequestBuilder();
    }
    public abstract URI getUri();
    /**
     * Package-private, so only code in this package can read the device information.
     */
    abstract DeviceInformation getDeviceInformation();
    public abstract RequestHeaders getRequestHeaders();
    public abstract boolean isEnabled();
    public abstract boolean isTrusted();
    public abstract boolean isOffline();
    /**
     * Returns null for any key unless a subclass overrides it.
     */
    public Object invoke(int p0, Object... p1) {
        return null;
    }
}
