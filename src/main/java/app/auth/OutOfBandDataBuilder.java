/*
 * Mutable builder for OutOfBandData: code, redeemUrl and optionalData each set one field and
 * return this for chaining, and build wraps the three current values in a UriLinkResult.
 */
package app.auth;

import java.net.URI;

public class OutOfBandDataBuilder {
    private String code;
    private URI redeemUrl;
    private String data;

    public void setRedeemUrl(URI p0) {
        this.redeemUrl = p0;
    }
    public void setData(String p0) {
        this.data = p0;
    }
    public void setCode(String p0) {
        this.code = p0;
    }
    /**
     * Fields never set reach UriLinkResult as null, and each call builds a new object from the
     * current values.
     */
    public OutOfBandData build() {
        return new UriLinkResult(code, redeemUrl, data);
    }
    public OutOfBandDataBuilder code(String p0) {
        setCode(p0);
        return this;
    }
    public OutOfBandDataBuilder redeemUrl(URI p0) {
        setRedeemUrl(p0);
        return this;
    }
    public OutOfBandDataBuilder optionalData(String p0) {
        setData(p0);
        return this;
    }
}
