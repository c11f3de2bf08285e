/*
 * Runs AuthHelper.runDeferred() when run, so that call can be passed wherever a Runnable is
 * expected.
 */
package app.auth;

public final class DelegatingRunnable implements Runnable {
    @Override
    public final void run() {
        AuthHelper.runDeferred();
    }
}
