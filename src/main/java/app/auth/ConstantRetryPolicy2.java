/*
 * Abstract base for constant retry policies with a static factory. createDefault() dispatches a
 * code, and the matching case returns a new ConstantRetryPolicyBuilder; any other selector yields
 * null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

public abstract class ConstantRetryPolicy2 implements RetryPolicy.Constant {
    protected ConstantRetryPolicy2() {
    }

    public static RetryPolicyBuilder createDefault() {
        return (RetryPolicyBuilder) dispatch(185078);
    }

    /**
     * Each matching call makes a fresh builder, so callers never share builder state.
     */
    public static Object dispatch(int __op, Object... __args) {
        switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4: {
                return new ConstantRetryPolicyBuilder();
            }
            default: {
                return null;
            }
        }
    }
}
