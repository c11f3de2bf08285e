/*
 * A Runnable that carries an account selector, its selection context and a handler, and on run
 * hands all three to AuthenticationOperation.selectAccount2. The call happens only when the
 * dispatch key, taken modulo a divisor computed from MersenneTwister.nextInt(), leaves 1968; any
 * other remainder returns null and does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;

public final class AccountSelectionTask
        implements Runnable {

    // Only the selector matching the runtime dispatch key performs the work.
    private Object dispatch(int a_dispatch, Object... a_args) {
        if (a_dispatch % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1968) {
            return null;
        }
        AuthenticationOperation.selectAccount2(selector, context, callback);
        return null;
    }


    /**
     * Public and final, set once by the constructor without null checks, so whatever was passed in
     * reaches selectAccount2 unchanged.
     */
    public final AccountSelector selector;
    public final AccountSelectionContext context;
    public final AccountSelectionHandlerImpl callback;

    public AccountSelectionTask(AccountSelector b_selector, AccountSelectionContext b_context, AccountSelectionHandlerImpl b_callback) {
        selector = b_selector;
        context = b_context;
        callback = b_callback;
    }

    @Override
    public final void run() {
        dispatch(59491);
    }

    /**
     * Lets callers drive the same keyed check with a key of their choice; the arguments are
     * ignored.
     */
    public Object invoke(int a_dispatch, Object... a_args) {
        return dispatch(a_dispatch, a_args);
    }
}
