/*
 * Abstract fluent builder contract: the with-methods set a username, a listener set and a target
 * set and each returns a builder for chaining, while buildRequest produces the AdapterFactory2
 * result.
 */
package app.auth;

import java.util.Set;

public abstract class SdkRequestBuilder {
    public abstract SdkRequestBuilder withListeners(Set<AdapterFactory> arrayList);

    public abstract SdkRequestBuilder withTargets(Set<TargetConfig> credentialList);

    public abstract Object dispatch(int action, Object... args);

    public abstract AdapterFactory2 buildRequest();

    public abstract SdkRequestBuilder withUsername(String str);
}
