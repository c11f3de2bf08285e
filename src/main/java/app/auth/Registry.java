package app.auth;

import java.util.Set;

public class Registry {
    // The first-commit builder of AdapterFactory2.
    private final SdkRequestBuilder builder = new ConfigBuilder11();

    public void withUsername(String p0) {
        builder.withUsername(p0);
    }
    public void withListeners(Set p0) {
        builder.withListeners(p0);
    }
    public void withIdentities(Set p0) {
        builder.withTargets(p0);
    }
    public Object buildRequest() {
        return builder.buildRequest();
    }
}
