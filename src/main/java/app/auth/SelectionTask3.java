/*
 * Runnable that carries an AuthenticatorSelectionFlow, its AuthenticatorSelectionContext and the
 * selection handler. When run, it passes all three to
 * AuthenticatorSelectionFlow.waitForCredentials. run forwards a fixed selector to runSelection,
 * whose only non-default case makes that call, and every case returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;

public final class SelectionTask3 implements Runnable {

    // Routes a selector, reduced by the runtime modulus, to the member it stands for.
    private Object runSelection(int sel, Object... args) {
        switch (sel % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:
                AuthenticatorSelectionFlow.waitForCredentials(this.owner, this.selectionContext, this.listener);
                return null;
            default:
                return null;
        }
    }

    /**
     * The three fields are public and final and are set once in the constructor. Whoever executes
     * the task sees exactly the objects it was created with.
     */
    public final AuthenticatorSelectionFlow owner;

    public final AuthenticatorSelectionContext selectionContext;

    public final AuthenticatorSelectionHandlerImpl listener;

    public SelectionTask3(final AuthenticatorSelectionFlow authenticatorSelectionFlow, final AuthenticatorSelectionContext authenticatorSelectionContext, final AuthenticatorSelectionHandlerImpl authenticatorSelectionHandler) {
        this.owner = authenticatorSelectionFlow;
        this.selectionContext = authenticatorSelectionContext;
        this.listener = authenticatorSelectionHandler;
    }

    @Override
    public final void run() {
        this.runSelection(14473);
    }

    public Object invoke(int sel, Object... args) {
        return this.runSelection(sel, args);
    }

}
