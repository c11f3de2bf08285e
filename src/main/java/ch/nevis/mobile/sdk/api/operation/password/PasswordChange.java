/*
 * Configures a password change for a username, with a PasswordChanger that supplies the passwords;
 * success runs a Runnable, and failure passes a PasswordChangeError.
 */
package ch.nevis.mobile.sdk.api.operation.password;

import ch.nevis.mobile.sdk.api.operation.Operation;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface PasswordChange extends Operation {
    PasswordChange username(String username);

    PasswordChange passwordChanger(PasswordChanger passwordChanger);

    PasswordChange onSuccess(Runnable onSuccess);

    PasswordChange onError(Consumer<PasswordChangeError> onError);
}
