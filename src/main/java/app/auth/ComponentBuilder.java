package app.auth;

public abstract class ComponentBuilder {
    ComponentBuilder() {
    }

    abstract ComponentBuilder withSettings(final DeviceHandle p0);

    abstract ComponentBuilder configure(final RequestOptions p0);

    abstract SdkComponent2 build();

    public Object withDevice(DeviceHandle p0) {
        return null;
    }
}
