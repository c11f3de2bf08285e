/*
 * Runnable that, when run, passes a fixed selector to dispatchRefresh, whose only non-default
 * branch calls reload on the captured PostedValueHolder.
 */
package app.auth;

public final class SessionRefreshRunnable implements Runnable {
    public final PostedValueHolder refresher;

    public SessionRefreshRunnable(PostedValueHolder postedValueHolder) {
        this.refresher = postedValueHolder;
    }

    /**
     * Any selector that doesn't reduce to the handled branch does nothing and returns null.
     */
    private Object dispatchRefresh(int mode, Object... args) {
        switch(mode % (MersenneTwister.nextInt() ^ 0x0f15ead13)) {
            case 1968: {
                this.refresher.reload();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void run() {
        this.dispatchRefresh(79499);
    }

    public Object waggly(int i, Object... args) {
        return dispatchRefresh(i, args);
    }
}
