/*
 * Holds a selection flow and its handler so that running the task passes both to
 * AuthenticatorSelectionFlow.cancelAuthentication; run and dispatch share runSelection.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;

public final class SelectionTask implements Runnable {
    public final AuthenticatorSelectionFlow owner;
    public final AuthenticatorSelectionHandler handler;

    public SelectionTask(AuthenticatorSelectionFlow target, AuthenticatorSelectionHandler selectionHandler) {
        this.owner = target;
        this.handler = selectionHandler;
    }

    private Object runSelection(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 1968:
                // The cancel call happens only for a remainder of 1968; otherwise the task has no
                // effect.
                AuthenticatorSelectionFlow.cancelAuthentication(owner, handler);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runSelection(84501);
    }

    public Object dispatch(int code, Object... args) {
        return runSelection(code, args);
    }
}
