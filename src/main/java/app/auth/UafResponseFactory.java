package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;
import java.util.List;

public abstract class UafResponseFactory {
    abstract UafResponseFactory setAppVersion(String p0);
    abstract UafResponseFactory setRequestId(String p0);
    abstract UafResponseFactory setFacetId(String p0);
    public abstract UafResponseFactory fromStatus(UafStatusCode p0);
    public abstract ServerResponse getDetails();
    public Object dispatch(int selector, Object... args) {
        return null;
    }
    abstract UafResponseFactory setAccountId(String p0);
    public abstract UafResponseFactory setExtensions(List<AdditionalToken> p0);
}
