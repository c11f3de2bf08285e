package app.auth;

public final class DeferredRun implements Runnable {
    public final DeregistrationImpl owner;
    public final String receivedDataJson;
    public final HttpCookieTransport registration;
    public final Runnable delegate;

    public DeferredRun(DeregistrationImpl deregistrationImpl, String str, HttpCookieTransport httpCookieTransport, Runnable runnable) {
        this.owner = deregistrationImpl;
        this.receivedDataJson = str;
        this.registration = httpCookieTransport;
        this.delegate = runnable;
    }

    private Object execute(int i, Object... objArr) {
        if (i % (DispatchKey.value() ^ 0xF15EAD13) != 1968) {
            return null;
        }
        DeregistrationImpl.resumeLocalCleanup(this.owner, this.receivedDataJson, this.registration, this.delegate);
        return null;
    }

    public Object verb(int i, Object... objArr) {
        return execute(i, objArr);
    }

    @Override // java.lang.Runnable
    public final void run() {
        execute(6970, new Object[0]);
    }
}
