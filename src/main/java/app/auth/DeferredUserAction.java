/*
 * Captures the deregistration owner, user name, cookie transport and success callback, so that
 * DeregistrationImpl.proceedLocalCleanup can run later on whatever thread executes this Runnable.
 * All four are final and fixed at construction.
 */
package app.auth;

public final class DeferredUserAction implements Runnable {
    private final DeregistrationImpl owner;
    private final String userName;
    private final HttpCookieTransport cookieTransport;
    private final Runnable successCallback;

    public DeferredUserAction(DeregistrationImpl owner, String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        this.owner = owner;
        this.userName = userName;
        this.cookieTransport = cookieTransport;
        this.successCallback = successCallback;
    }

    @Override
    public void run() {
        DeregistrationImpl.proceedLocalCleanup(owner, userName, cookieTransport, successCallback);
    }
}
