/*
 * Read-only view of a decoded payload; data() may be empty, while redeemData() is not wrapped in
 * Optional.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.util.Optional;

public interface OutOfBandPayload {
    String version();

    ContentType contentType();

    RedeemData redeemData();

    Optional<String> data();
}
