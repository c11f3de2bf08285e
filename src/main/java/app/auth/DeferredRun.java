/*
 * Wraps a deferred deregistration cleanup step as a Runnable. The constructor captures the owner,
 * the received JSON text, the cookie transport and a follow-up Runnable, and run later hands all
 * four to DeregistrationImpl.resumeLocalCleanup.
 */
package app.auth;

public final class DeferredRun implements Runnable {
    public final DeregistrationImpl owner;
    public final String receivedDataJson;
    public final HttpCookieTransport registration;
    public final Runnable delegate;

    public DeferredRun(DeregistrationImpl owner, String receivedDataJson, HttpCookieTransport cookieTransport, Runnable delegate) {
        this.owner = owner;
        this.receivedDataJson = receivedDataJson;
        this.registration = cookieTransport;
        this.delegate = delegate;
    }

    private Object execute(int i, Object... args) {
        // Only a code with remainder 1968 reaches the cleanup; run supplies the fixed code 6970,
        // and any code with another remainder returns null without side effects.
        if (i % (DispatchKey.value() ^ 0xF15EAD13) != 1968) {
            return null;
        }
        DeregistrationImpl.resumeLocalCleanup(this.owner, this.receivedDataJson, this.registration, this.delegate);
        return null;
    }

    public Object verb(int i, Object... args) {
        return execute(i, args);
    }

    @Override // java.lang.Runnable
    public final void run() {
        execute(6970, new Object[0]);
    }
}
