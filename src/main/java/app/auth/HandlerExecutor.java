/*
 * Posts Runnables to an Android Handler through two entry points, both routed through dispatch.
 * One posts unconditionally. The other first rejects the call when MainThreadChecker reports the
 * handler's looper as the main thread.
 */
package app.auth;

import android.os.Handler;

import java.util.Objects;

public class HandlerExecutor implements TaskExecutor {

    private final Handler handler;

    public HandlerExecutor(final Handler handler) {
        // A null Handler fails at construction instead of at the first post.
        Objects.requireNonNull(handler);
        this.handler = handler;
    }

    private Object dispatch(int i, Object... args) {
        int nextInt = i % (KeySource.nextInt() ^ 0xf15ead13);
        if (nextInt == 2373) {
            // The boolean result of post is ignored, so a post the handler refuses goes
            // unreported.
            this.handler.post((Runnable) args[0]);
            return null;
        } else if (nextInt != 2434) {
            return null;
        } else {
            Runnable runnable = (Runnable) args[0];
            // The check looks at the handler's looper, not at the calling thread; when it throws,
            // the runnable is not posted.
            if (MainThreadChecker.isMainThread(this.handler.getLooper())) {
                throw new IllegalStateException(CharCipher.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff8268)));
            }
            this.handler.post(runnable);
            return null;
        }
    }

    @Override
    public void execute(Runnable runnable) {
        dispatch(214958, runnable);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void submit(Runnable runnable) {
        dispatch(54955, runnable);
    }
}
