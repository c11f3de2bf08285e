/*
 * A pending item: its payload, dispatch channel, creation time in epoch milliseconds, and optional
 * additional information.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.util.Optional;

public interface PendingOutOfBandOperation {
    OutOfBandPayload payload();

    DispatchChannel dispatchChannel();

    long creationTimeInEpochMillis();

    Optional<String> additionalInformation();
}
