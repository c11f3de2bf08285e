/*
 * Runnable that, when run, hands its owner and two character arrays to
 * PinChangeHandlerImpl.setPinsFor. The constructor keeps the array references, so changes the
 * caller makes to those arrays before the task runs are seen by it.
 */
package app.auth;

public final class CharArrayTask implements Runnable {
    public final PinChangeHandlerImpl owner;
    public final char[] first;
    public final char[] second;

    public CharArrayTask(PinChangeHandlerImpl owner, char[] first, char[] second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    private Object route(int i, Object... os) {
        if (i % (SeedState.getKey() ^ 0xf15ead13) != 1968) {
            return null;
        }
        PinChangeHandlerImpl.setPinsFor(this.owner, this.first, this.second);
        return null;
    }

    @Override
    public final void run() {
        route(154529);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
