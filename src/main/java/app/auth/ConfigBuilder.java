/*
 * Abstract fluent builder for ProtocolSettings: each with-method returns a ConfigBuilder for
 * chaining, and build produces the settings.
 */
package app.auth;

import java.util.List;

public abstract class ConfigBuilder {
    public abstract ProtocolSettings build();

    public abstract ConfigBuilder withProvider(ProtocolVersion provider);

    public abstract ConfigBuilder withScopes(List<String> scopes);

    public abstract Object dispatch(int k, Object... rest);
}
