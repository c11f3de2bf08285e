/*
 * Runnable that carries a DeregistrationImpl, a label, an HttpCookieTransport and an action, and
 * when run passes all four unchanged to DeregistrationImpl.invokeRemote.
 */
package app.auth;

public final class ClientStartTask implements Runnable {
    public final DeregistrationImpl owner;
    public final String label;
    public final HttpCookieTransport settings;
    public final Runnable action;

    public ClientStartTask(DeregistrationImpl owner, String label, HttpCookieTransport settings, Runnable action) {
        this.owner = owner;
        this.label = label;
        this.settings = settings;
        this.action = action;
    }

    private Object runTask(int i, Object... objArr) {
        // Only the remainder 1968 triggers the call; run and invoke both come through here and
        // always return null.
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        DeregistrationImpl.invokeRemote(this.owner, this.label, this.settings, this.action);
        return null;
    }

    @Override
    public final void run() {
        runTask(204549, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return runTask(i, objArr);
    }
}
