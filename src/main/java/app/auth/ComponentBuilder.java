/*
 * Public setters forward to package-private abstract ones, so only same-package subclasses can
 * supply how settings are stored and how build creates the SdkComponent2.
 */
package app.auth;

public abstract class ComponentBuilder {
    ComponentBuilder() {
    }

    abstract ComponentBuilder withSettings(final DeviceHandle p0);

    abstract ComponentBuilder configure(final RequestOptions p0);

    abstract SdkComponent2 build();

    /**
     * Returns whatever withSettings returns, so calls can be chained.
     */
    public ComponentBuilder withDevice(DeviceHandle p0) {
        return withSettings(p0);
    }

    public ComponentBuilder withOptions(RequestOptions p0) {
        return configure(p0);
    }
}
