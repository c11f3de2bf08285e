package app.auth;

public class SelectAaidTask {
    public SelectAaidTask(AuthenticatorSelectionHandlerImpl p0, String p1) {
    }
    public SelectAaidTask() {
    }
}
