/*
 * Supplies a timeout value chosen by SDK API support: 10000 when sdkVersion.supportsApi30() is
 * true, otherwise 3000.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import javax.inject.Inject;

@SdkScoped
public class TimeoutProvider {

    private final SdkVersion sdkVersion;

    @Inject
    public TimeoutProvider(final SdkVersion sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    // The selector is reduced by the runtime key before it picks a branch.
    private Object computeTimeout(int selector, Object... args) {
        if (selector % (SelectorKey.value() ^ 0xf15ead13) == 1) {
            return sdkVersion.supportsApi30() ? 10000 : 3000;
        }
        return null;
    }

    public int getTimeout() {
        // The int cast unboxes, so it relies on computeTimeout matching this selector. A null
        // result would throw NullPointerException.
        return (int) computeTimeout(142558);
    }

    public Object dispatch(int selector, Object... args) {
        return computeTimeout(selector, args);
    }
}
