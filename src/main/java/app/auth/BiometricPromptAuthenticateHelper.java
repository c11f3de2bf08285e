package app.auth;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;

public class BiometricPromptAuthenticateHelper {
    public static void authenticate(BiometricPrompt prompt, BiometricPrompt.CryptoObject cryptoObject, CancellationSignal cancellationSignal, Executor executor, AuthenticationCallbackImpl callback) {
        prompt.authenticate(cryptoObject, cancellationSignal, executor, callback);
    }
}
