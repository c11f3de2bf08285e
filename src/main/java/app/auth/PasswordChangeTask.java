/*
 * Runnable that captures an owner, an account name, a PasswordChanger and two callbacks, and on
 * run hands them all to ConsumerNotifier.changePasswordAsync through dispatch. The fields are
 * final, so a task always uses the values it was constructed with. dispatch never assigns result,
 * so invoke always returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class PasswordChangeTask implements Runnable {
    public final ConsumerNotifier owner;
    public final String accountName;
    public final PasswordChanger passwordChanger;
    public final Runnable onDone;
    public final Consumer onError;

    public PasswordChangeTask(ConsumerNotifier owner, String accountName, PasswordChanger passwordChanger, Runnable onDone, Consumer onError) {
        this.owner = owner;
        this.accountName = accountName;
        this.passwordChanger = passwordChanger;
        this.onDone = onDone;
        this.onError = onError;
    }

    @Override
    public final void run() {
        dispatch(192044);
    }

    private Object dispatch(int _token, java.lang.Object... args) {
        java.lang.Object result = null;
        switch (_token % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 0x7b0:
                // It is the last case, so the lack of a break has no effect.
                ConsumerNotifier.changePasswordAsync(owner, accountName, passwordChanger, onDone, onError);
        }
        return result;
    }

    public java.lang.Object invoke(int _token, java.lang.Object... args) {
        return dispatch(_token, args);
    }
}
