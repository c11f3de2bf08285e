/*
 * postError takes a consumer and an out-of-band payload error and performs no action.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public class OperationErrorProps {
    public static void postError(Consumer p0, OutOfBandPayloadError p1) {
        
    }
}
