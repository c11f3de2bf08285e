/*
 * Abstract biometric operation exposing a target and prompt options, with a static route that
 * supplies the builder behind getDefault.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;

public abstract class BiometricOperation {

    protected BiometricOperation() {}

    public static PromptOptionsBuilder3 getDefault() {
        return (PromptOptionsBuilder3) route(47525);
    }

    public abstract SignatureProvider getTarget();

    public abstract BiometricPromptOptions getPromptOptions();

    public static Object route(final int routingKey, final Object... args) {
        int seed = MersenneTwister.nextInt();
        // Only a remainder of 6 creates a BiometricPromptBuilder; any other remainder returns
        // null, which getDefault passes through.
        switch (routingKey % (seed ^ 0xF15EAD13)) {
            case 6:
                {
                    return new BiometricPromptBuilder();
                }
        }
        return null;
    }

    public abstract Object dispatch(final int routingKey, final Object... args);
}
