/*
 * Supplies one shared RetryPolicy.NoRetry object. The private constructor makes INSTANCE the only
 * one.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

public class NoRetryPolicy implements RetryPolicy.NoRetry {

    private static final NoRetryPolicy INSTANCE = new NoRetryPolicy();

    private NoRetryPolicy() {
    }

    // Returns the shared instance only for the matching reduced index
    public static Object dispatch(int index, Object... args) {
        // Any index that does not reduce to 3 yields null, and getInstance would then return a
        // null policy.
        if (index % (DispatchSeed.value() ^ 0xf15ead13) != 3) {
            return null;
        }
        return INSTANCE;
    }

    public static NoRetryPolicy getInstance() {
        return (NoRetryPolicy) dispatch(20011);
    }

}
