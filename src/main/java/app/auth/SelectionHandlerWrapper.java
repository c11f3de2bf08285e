package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;

class AuthenticatorSelectorHandler implements AuthenticatorSelectionHandler {
    final AuthenticatorSelectionContext context;
    final AuthenticatorSelectionHandler delegate;
    final AuthenticationActivity owner;

    AuthenticatorSelectorHandler(final AuthenticationActivity owner, final AuthenticatorSelectionHandler delegate, final AuthenticatorSelectionContext context) {
        this.owner = owner;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void aaid(final String aaid) {
        if (ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x24a4), (short) (RandomSource.nextInt() ^ 0x5ee9)).equals(aaid)) {
            AuthenticationActivity.getPinVerified(this.owner).set(true);
            AuthenticationActivity.startAuthentication(this.owner, this.context, this.delegate);
        } else if (ApkBuilder.decodeLabel("", (short) (RandomSource.nextInt() ^ 0x7aae)).equals(aaid)) {
            AuthenticationActivity.getAborted(this.owner).set(true);
            AuthenticationActivity.onSelectionRequested(this.owner, this.context, this.delegate);
        } else {
            synchronized (AuthenticationActivity.getSelectionDone(this.owner)) {
                this.delegate.aaid(aaid);
                AuthenticationActivity.getSelectionDone(this.owner).set(true);
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (AuthenticationActivity.getSelectionDone(this.owner)) {
            this.delegate.cancel();
            AuthenticationActivity.getSelectionDone(this.owner).set(true);
        }
    }
}
