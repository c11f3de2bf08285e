package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

public class AuthenticationFlow extends AuthenticatorSelectionFlow {
    public PinUserVerifier getPinUserVerifier() {
        return null;
    }
    public Object getPasswordVerifier() {
        return null;
    }
    public void reportError(Consumer<OperationError> p0, OperationError p1) {
        
    }
    public boolean requiresErrorHandling() {
        return false;
    }
    public boolean requiresFallbackHandling() {
        return false;
    }
}
