/*
 * Listener contract for a verification run: AuthResult on start and failure, a Signature once
 * signed, plus lifecycle notifications.
 */
package app.auth;

import java.security.Signature;

public interface VerificationCallbacks {

    void onStarted(AuthResult statusMessage);

    void onSigned(Signature signature);

    void onFailed(AuthResult errorMessage);

    void onCancelled();

    void pause();

    void resume();

    void reset();

    void onCompleted();

}
