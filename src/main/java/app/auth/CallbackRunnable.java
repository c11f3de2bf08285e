package app.auth;

public final class CallbackRunnable implements Runnable {

    public final AuthClientInitializer dispatcher;
    public final HandlerExecutor callback;

    public CallbackRunnable(AuthClientInitializer dispatcher, HandlerExecutor callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AuthClientInitializer.initialize(dispatcher, callback);
    }
}
