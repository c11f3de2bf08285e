/*
 * Takes a decoded OutOfBandPayload and hands the caller a follow-up OutOfBandRegistration or
 * OutOfBandAuthentication to configure, through onRegistration or onAuthentication; failures go to
 * onError.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface OutOfBandOperation extends HttpOperation<OutOfBandOperation> {
    OutOfBandOperation payload(OutOfBandPayload payload);

    OutOfBandOperation onRegistration(Consumer<OutOfBandRegistration> onRegistration);

    OutOfBandOperation onAuthentication(Consumer<OutOfBandAuthentication> onAuthentication);

    OutOfBandOperation onError(Consumer<OutOfBandOperationError> onError);
}
