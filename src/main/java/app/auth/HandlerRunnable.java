/*
 * A Runnable that, when run, hands its stored Handler and task to AuthHelper.invokeOnHandler
 * instead of running the task itself.
 */
package app.auth;

import android.os.Handler;

public final class HandlerRunnable implements Runnable {
    public final Handler handler;
    public final Runnable task;

    public HandlerRunnable(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        AuthHelper.invokeOnHandler(this.handler, this.task);
    }
}
