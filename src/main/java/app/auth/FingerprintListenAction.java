/*
 * The same delegating action, but its wrapped step is a ReleaseRunnable for the handler.
 */
package app.auth;

public class FingerprintListenAction extends FingerprintCancelAction {
    public FingerprintListenAction(FingerprintVerificationHandler p0) {
        super(new ReleaseRunnable(p0));
    }
}
