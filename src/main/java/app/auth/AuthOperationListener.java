/*
 * Listener for PIN and password enrolment and change. Each method takes a string, the SDK's
 * enroller or changer, a Runnable and a consumer of the matching error type. Changes report
 * PinChangeError or PasswordChangeError, and enrolments report AuthFailure.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError;
import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface AuthOperationListener {
    void changePin(String p0, PinChanger p1, Runnable p2, Consumer<PinChangeError> p3);
    void enrollPin(String p0, PinEnroller p1, Runnable p2, Consumer<AuthFailure> p3);
    void enrollPassword(String p0, PasswordEnroller p1, Runnable p2, Consumer<AuthFailure> p3);
    void changePassword(String p0, PasswordChanger p1, Runnable p2, Consumer<PasswordChangeError> p3);
}
