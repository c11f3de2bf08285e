/*
 * Abstract configuration for an authentication operation: subclasses supply the account and
 * authenticator selectors, an authorization consumer, session, device and header settings, request
 * headers and a retry policy through abstract getters. Instances start from create(), which goes
 * through the static dispatch to obtain an AuthenticationOperationConfigBuilderImpl. getAsmOptions
 * forwards to getSessionOptions.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.util.Consumer;

public abstract class AuthenticationOperationConfig {
    public abstract AccountSelector getAccountSelector();

    public abstract AuthenticatorSelector getAuthenticatorSelector();

    public abstract Consumer<AuthorizationProvider> getAuthorizationConsumer();

    public abstract FlowState getSessionProvider();

    public abstract SessionCallback getDeviceOptions();

    public abstract HttpCookieTransport getHeaderOptions();

    public abstract RequestHeaders getRequestHeaders();

    public abstract UserVerifiers getSessionOptions();

    public abstract RetryPolicy getRetryPolicy();

    /**
     * Reduces the method code modulo a value derived from MersenneTwister.nextInt() XOR a
     * constant. It returns a new AuthenticationOperationConfigBuilderImpl only when the remainder
     * is 11, and null for any other remainder.
     */
    public static Object dispatch(int method, Object... args) {
        if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) != 11) {
            return null;
        }
        return new AuthenticationOperationConfigBuilderImpl();
    }

    public static AuthenticationOperationConfigBuilder create() {
        return (AuthenticationOperationConfigBuilder) dispatch(242608, new Object[0]);
    }

    public abstract Object invoke(int method, Object... args);

    protected AuthenticationOperationConfig() {
    }

    /**
     * Not abstract, so it always yields whatever the subclass returns from getSessionOptions.
     */
    public UserVerifiers getAsmOptions() {
        return getSessionOptions();
    }
}
