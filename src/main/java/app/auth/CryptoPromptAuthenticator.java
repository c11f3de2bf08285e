/*
 * A static helper that starts an Android BiometricPrompt authentication bound to a CryptoObject.
 * It passes the cancellation signal, executor and callback straight through, and results arrive on
 * the callback through that executor.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class CryptoPromptAuthenticator
{
    public static void authenticate(
        final BiometricPrompt prompt,
        final BiometricPrompt.CryptoObject crypto,
        final CancellationSignal signal,
        final Executor executor,
        final BiometricPrompt.AuthenticationCallback callback)
    {
        prompt.authenticate(crypto, signal, executor, callback);
    }
}
