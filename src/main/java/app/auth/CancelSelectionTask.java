package app.auth;

public class CancelSelectionTask extends SelectAaidTask {
    public CancelSelectionTask(AuthenticatorSelectionHandlerImpl p0) {
    }
}
