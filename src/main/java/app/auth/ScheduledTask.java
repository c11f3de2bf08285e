package app.auth;

/**
 * A {@link Runnable} which passes the {@link SessionBase} given in the constructor to {@link OutOfBandHandler}.
 */
public final class ScheduledTask implements Runnable {

    public final SessionBase task;

    public ScheduledTask(SessionBase task) {
        this.task = task;
    }

    private Object handle(int code, Object... args) {

        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:

                OutOfBandHandler.onComplete(task);
        }
        return null;
    }

    @Override
    public final void run() {
        handle(159531);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
