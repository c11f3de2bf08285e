/*
 * Pairs a redeem URL with a token, as carried by OutOfBandPayload.redeemData().
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import java.net.URI;

public interface RedeemData {
    URI redeemUrl();

    String token();
}
