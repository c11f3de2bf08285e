/*
 * Collects a device handle and request options, then builds a FlagValue2 from them.
 */
package app.auth;

import java.util.Objects;

public class RequestBuilder12 extends ComponentBuilder {
    private DeviceHandle device;
    private RequestOptions options;

    @Override
    ComponentBuilder withSettings(DeviceHandle p0) {
        // Null is rejected at once with a NullPointerException instead of at build time.
        this.device = Objects.requireNonNull(p0);
        return this;
    }

    @Override
    ComponentBuilder configure(RequestOptions p0) {
        this.options = Objects.requireNonNull(p0);
        return this;
    }

    @Override
    SdkComponent2 build() {
        // Nothing checks that both setters ran, so an unset field reaches FlagValue2 as null.
        return new FlagValue2(device, options);
    }
}
