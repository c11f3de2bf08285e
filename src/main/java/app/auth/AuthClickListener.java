package app.auth;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

public final class AuthClickListener implements DialogInterface.OnClickListener {

  public final BiometricPrompt.AuthenticationCallback callback;

  public AuthClickListener(BiometricPrompt.AuthenticationCallback authenticationCallback) {
    this.callback = authenticationCallback;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    BiometricPromptAuthenticator.handleCancel1(callback, dialogInterface, i);
  }

  // Routes a numeric call id to the matching member.
  public Object dispatch(final int id, final Object... args) {
    if (id % (DispatchSeed.nextInt() ^ 0xf15ead13) == 1544) {
      onClick((DialogInterface) args[0], (Integer) args[1]);
    }
    return null;
  }
}
