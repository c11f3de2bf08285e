/*
 * Abstract request type whose setters for a URI and an account name each return a VoucherRequest,
 * plus a builder factory.
 */
package app.auth;

import java.net.URI;

public abstract class VoucherRequest {

    public abstract RedeemDataFactory newBuilder();

    public abstract VoucherRequest withUri(URI uri);

    public abstract VoucherRequest withName(String accountName);

    public abstract Object dispatch(int what, Object... callerArgs);

}
