/*
 * Adapts an OutOfBandRegistrationOperation to the SDK's AuthenticatorSelector interface.
 * selectAuthenticator packs the context and handler into dispatch's argument array. When the
 * remainder of the code by MersenneTwister.nextInt() ^ 0xF15EAD13 is 1986, they go to
 * OutOfBandRegistrationOperation.notifySelection together with the stored delegate. Any other
 * remainder returns null and the selection is not forwarded.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;

public final  class SelectorDelegate
    implements AuthenticatorSelector {

    public final OutOfBandRegistrationOperation delegate;

    public SelectorDelegate(OutOfBandRegistrationOperation dispatcher) {
        this.delegate = dispatcher;
    }

    private Object dispatch(int i, Object... os) {
        return switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default -> null;
            case 1986 -> {
                OutOfBandRegistrationOperation.notifySelection(
                    delegate,
                    (AuthenticatorSelectionContext) os[0],
                    (AuthenticatorSelectionHandler) os[1]);
                yield null;
            }
        };
    }

    @Override
    public final void selectAuthenticator(AuthenticatorSelectionContext context, AuthenticatorSelectionHandler handler) {
        this.dispatch(74515, context, handler);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
