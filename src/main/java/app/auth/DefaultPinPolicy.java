/*
 * Provides an abstract PinPolicy base whose defaultPolicy returns a new PinPolicyImpl builder
 * fixed to length 6, since its minimum and maximum are equal.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy;

public abstract class DefaultPinPolicy implements PinPolicy {
    protected DefaultPinPolicy() {
    }

    // Routes a selector to the matching member.
    public static Object staticDispatch(int selector, Object... args) {
        // Only remainder 4 returns the default policy.
        if (selector % (DispatchSeed.getKey() ^ 0xf15ead13) != 4) {
            return null;
        }
        return defaultPolicy();
    }

    public static PinPolicyBuilderBase defaultPolicy() {
        return new PinPolicyImpl().withMinLength(6).withMaxLength(6);
    }
}
