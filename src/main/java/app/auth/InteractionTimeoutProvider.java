/*
 * Reports the SDK's configured user-interaction timeout in whatever time unit the caller asks for.
 * getTimeout and the public dispatch both go through one selector check, which runs the conversion
 * only when the selector's remainder equals 1, and otherwise yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class InteractionTimeoutProvider {

    private final Configuration configuration;

    @Inject
    public InteractionTimeoutProvider(Configuration configuration) {
        this.configuration = configuration;
    }

    // The body runs only when the selector's remainder matches this slot.
    private Object getTimeoutImpl(int selector, Object... args) {
        if (selector % (DispatchKey.value() ^ 0xf15ead13) != 1) {
            return null;
        }
        // TimeUnit.convert truncates toward zero, so 90 seconds becomes 1 in MINUTES and 90000 in
        // MILLISECONDS.
        return ((TimeUnit) args[0]).convert(configuration.userInteractionTimeoutInSeconds(), TimeUnit.SECONDS);
    }

    public long getTimeout(TimeUnit outputUnit) {
        // A null result from an unmatched selector makes the Long unboxing throw
        // NullPointerException.
        return (Long) getTimeoutImpl(165067, outputUnit);
    }

    public Object dispatch(int selector, Object... args) {
        return getTimeoutImpl(selector, args);
    }

    public Object remainingTime(TimeUnit p0) {
        return null;
    }
}
