/*
 * Contract for redeeming RedeemData with request headers, reporting the outcome through
 * HttpCallback2 over an HttpCookieTransport, and for looking up a ReturnUafRequest by string,
 * which may throw OutOfBandException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.RedeemData;

public interface RedeemService {
    void redeem(RedeemData redeemData, RequestHeaders requestHeaders, HttpCallback2 callback, HttpCookieTransport okHttpCookieTransport);

    ReturnUafRequest lookup(String str) throws OutOfBandException;
}
