/*
 * Runnable that, when run, passes its owner and the captured Signature to
 * AbstractUafOperation2.notifySigned; the task does nothing else with the signature.
 */
package app.auth;

import java.security.Signature;

public final class SignatureVerifyTask implements Runnable {
    public final AbstractUafOperation2 owner;
    public final Signature signature;

    public SignatureVerifyTask(AbstractUafOperation2 owner, Signature signature) {
        this.owner = owner;
        this.signature = signature;
    }

    private Object route(int i, Object... os) {
        if (i % (SeedState.getKey() ^ 0xf15ead13) != 1968) {
            return null;
        }
        AbstractUafOperation2.notifySigned(this.owner, this.signature);
        return null;
    }

    @Override
    public final void run() {
        route(124517);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
