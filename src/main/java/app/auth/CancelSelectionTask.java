package app.auth;

public class CancelSelectionTask extends SelectAaidTask {
    private final AuthenticatorSelectionHandlerImpl handler;

    public CancelSelectionTask(AuthenticatorSelectionHandlerImpl p0) {
        this.handler = p0;
    }

    @Override
    public void run() {
        AuthenticatorSelectionHandlerImpl.cancelOf(this.handler);
    }
}
