/*
 * Adapts a RequestBuilder23 to the SDK Consumer interface. accept forwards its value to handle,
 * whose branch is the code's remainder against a MersenneTwister-derived divisor. Branch 111
 * passes the first argument to RequestBuilder23.setLimit for the owner.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class IntegerConsumer implements Consumer {

    public final RequestBuilder23 owner;

    public IntegerConsumer(RequestBuilder23 operation) {
        this.owner = operation;
    }

    private Object handle(int what, Object... args) {
        switch(what % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
        case 111:
            // A non-Integer argument fails this cast with ClassCastException.
            RequestBuilder23.setLimit(owner, (Integer) args[0]);
            return null;
        default:
            return null;
        }
    }

    @Override
    public final void accept(Object maxAttempts) {
        handle(207694, maxAttempts);
    }

    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
    
}
