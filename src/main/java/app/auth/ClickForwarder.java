/*
 * Dialog click listener that hands the stored biometric authentication callback, the dialog and
 * the clicked button index to BiometricPromptAuthenticator.forwardClick.
 */
package app.auth;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

public final class ClickForwarder implements DialogInterface.OnClickListener {
    public final BiometricPrompt.AuthenticationCallback callback;

    public ClickForwarder(BiometricPrompt.AuthenticationCallback callback) {
        this.callback = callback;
    }

    // Runs only when the selector's residue matches this handler.
    private Object handleClick(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1544) {
            return null;
        }
        DialogInterface di = (DialogInterface) args[0];
        // Unboxing throws NullPointerException if the second argument is null; onClick passes a
        // boxed int here, so that path never does.
        int i = (Integer) args[1];
        BiometricPromptAuthenticator.forwardClick(callback, di, i);
        return null;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        handleClick(56566, di, i);
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
