/*
 * A Runnable that, when run, passes its stored initializer and client to
 * AuthClientInitializer.onClientCreated.
 */
package app.auth;

public final class TaskRunnable2 implements Runnable {
    public final MobileAuthClientImpl task;
    public final AuthClientInitializer owner;

    /**
     * The owner comes first in the constructor, and the client is stored as task.
     */
    public TaskRunnable2(AuthClientInitializer mobileAuthClientInitializer, MobileAuthClientImpl client) {
        this.owner = mobileAuthClientInitializer;
        this.task = client;
    }

    private Object handle(int selector, Object... args) {
        // Only the matching selector forwards the call; any other selector does nothing and
        // returns null.
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        AuthClientInitializer.onClientCreated(owner, task);
        return null;
    }

    @Override
    public final void run() {
        // run passes no arguments; handle reads only the two stored fields.
        handle(169535, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
