/*
 * Adapts the SDK's untyped Consumer to OutOfBandAuthOperation: accept casts the received object to
 * AuthorizationProvider and forwards it to onAuthorized.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class AuthorizationProviderConsumer implements Consumer {

    public final OutOfBandAuthOperation listener;

    public AuthorizationProviderConsumer(final OutOfBandAuthOperation listener_) {
        listener = listener_;
    }

    @Override
    public final void accept(final Object provider) {
        // Passing any object other than an AuthorizationProvider fails here with a
        // ClassCastException.
        this.listener.onAuthorized((AuthorizationProvider) provider);
    }
}
