/*
 * Runnable that holds off calling CookieAuthRequest.start on the captured request until run is
 * called.
 */
package app.auth;

public final class DeferredCleanup implements Runnable {

    public final CookieAuthRequest target;

    public DeferredCleanup(CookieAuthRequest target) {
        this.target = target;
    }

    @Override
    public final void run() {
            CookieAuthRequest.start(target);
    }
}
