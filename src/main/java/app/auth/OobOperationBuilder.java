/*
 * Abstract builder for out-of-band payloads. Subclasses supply the redeem data, token value,
 * content type and build. withToken goes through a selector dispatcher whose case 3 calls the
 * package-private applyToken. Remainders that match no case return null, so withToken would then
 * return null instead of a builder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;
import ch.nevis.mobile.sdk.api.operation.outofband.RedeemData;

public abstract class OobOperationBuilder
{
    public abstract OobOperationBuilder withRedeemData(final RedeemData p0);
    
    public abstract OobOperationBuilder withTokenValue(final String p0);
    
    public abstract OobOperationBuilder withContentType(final ContentType p0);
    
    abstract OobOperationBuilder applyToken(final String p0);
    
    public abstract OutOfBandPayloadBase build();
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    public OobOperationBuilder withToken(final String s) {
        return (OobOperationBuilder)this.dispatch(57526, s);
    }
    
    Object dispatch(final int n, final Object... array) {
        switch (n % (KeyProvider.nextInt() ^ 0xF15EAD13)) {
            case 3: {
                // The cast expects the first argument to be a String or null. Any other type
                // throws ClassCastException.
                return this.applyToken((String)array[0]);
            }
            default: {
                return null;
            }
        }
    }
}
