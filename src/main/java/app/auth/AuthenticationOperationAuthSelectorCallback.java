package app.auth;

public class AuthenticationOperationAuthSelectorCallback extends AccountSelectionHandlerImpl {
    public boolean isCancelled() {
        return false;
    }
    public Object getSelectedAccount() {
        return null;
    }
}
