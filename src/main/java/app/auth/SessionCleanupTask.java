/*
 * Runnable that holds one AbstractUafOperation2, so the failure notification for that operation
 * can be queued and delivered later.
 */
package app.auth;

public final class SessionCleanupTask implements Runnable {
    public final AbstractUafOperation2 session;

    public SessionCleanupTask(final AbstractUafOperation2 session) {
        this.session = session;
    }

    @Override
    public final void run() {
        AbstractUafOperation2.notifyFailed(this.session);
    }
}
