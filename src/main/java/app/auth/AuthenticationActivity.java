package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;

public class AuthenticationActivity {
    public static Object getPinVerified(AuthenticationActivity p0) {
        return null;
    }
    public static void startAuthentication(AuthenticationActivity p0, AuthenticatorSelectionContext p1, AuthenticatorSelectionHandler p2) {
        
    }
    public static Object getAborted(AuthenticationActivity p0) {
        return null;
    }
    public static void onSelectionRequested(AuthenticationActivity p0, AuthenticatorSelectionContext p1, AuthenticatorSelectionHandler p2) {
        
    }
    public static Object getSelectionDone(AuthenticationActivity p0) {
        return null;
    }
}
