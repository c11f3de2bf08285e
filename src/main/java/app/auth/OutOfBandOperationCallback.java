/*
 * Declares the single entry point for running an out-of-band operation from a payload, reporting
 * outcomes through consumers the caller supplies.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandAuthentication;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandRegistration;
import ch.nevis.mobile.sdk.api.util.Consumer;

/**
 * A callback which can execute an out of band operation based on an OOB payload.
 */
public interface OutOfBandOperationCallback {
  /**
   * Takes separate success consumers for registration and authentication outcomes, one consumer
   * for errors, and the request headers to use.
   */
  void execute(OutOfBandPayload oobPayload,
               RequestHeaders requestHeaders,
               Consumer<OutOfBandRegistration> onSuccessRegistration,
               Consumer<OutOfBandAuthentication> onSuccessAuthentication,
               Consumer<OutOfBandOperationError> onError);
}
