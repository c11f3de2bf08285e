/*
 * Adapts RequestBuilder23.applySet to the SDK Consumer interface by handing each accepted raw Set,
 * unchecked, to applySet together with the stored target builder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class AuthenticatorSetConsumer implements Consumer<Set> {
    public final RequestBuilder23 target;

    public AuthenticatorSetConsumer(RequestBuilder23 target) {
        this.target = target;
    }

    @Override
    public final void accept(Set values) {
        RequestBuilder23.applySet(this.target, values);
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Remainder 111 forwards args[0] exactly as accept does. Any other remainder does nothing.
        if (selector % (DispatchSeed.getKey() ^ 0xf15ead13) != 111) {
            return null;
        }
        RequestBuilder23.applySet(this.target, (Set) args[0]);
        return null;
    }
}
