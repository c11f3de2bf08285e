/*
 * Sits between the authenticator selection SDK and a delegate handler and catches two special AAID
 * values before forwarding any other choice. One special value marks the owner's PIN as verified
 * and starts authentication. The other marks the flow aborted and requests selection again.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;

class SelectionHandlerWrapper implements AuthenticatorSelectionHandler {
    final AuthenticatorSelectionContext context;
    final AuthenticatorSelectionHandler delegate;
    final AuthenticatorSelectionFlow owner;

    SelectionHandlerWrapper(final AuthenticatorSelectionFlow owner, final AuthenticatorSelectionHandler delegate, final AuthenticatorSelectionContext context) {
        this.owner = owner;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void aaid(final String aaid) {
        if (ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x24a4), (short) (RandomSource.nextInt() ^ 0x5ee9)).equals(aaid)) {
            AuthenticatorSelectionFlow.getPinVerified(this.owner).set(true);
            AuthenticatorSelectionFlow.startAuthentication(this.owner, this.context, this.delegate);
        } else if (ApkBuilder.decodeLabel("", (short) (RandomSource.nextInt() ^ 0x7aae)).equals(aaid)) {
            AuthenticatorSelectionFlow.getAborted(this.owner).set(true);
            AuthenticatorSelectionFlow.onSelectionRequested(this.owner, this.context, this.delegate);
        } else {
            // Holding the selectionDone lock makes forwarding and setting the flag one step for
            // any code that synchronizes on the same object. The flag is set only after the
            // delegate returns.
            synchronized (AuthenticatorSelectionFlow.getSelectionDone(this.owner)) {
                this.delegate.aaid(aaid);
                AuthenticatorSelectionFlow.getSelectionDone(this.owner).set(true);
            }
        }
    }

    @Override
    public void cancel() {
        // Uses the same lock as an ordinary choice, so a cancel also ends with selectionDone set.
        synchronized (AuthenticatorSelectionFlow.getSelectionDone(this.owner)) {
            this.delegate.cancel();
            AuthenticatorSelectionFlow.getSelectionDone(this.owner).set(true);
        }
    }
}
