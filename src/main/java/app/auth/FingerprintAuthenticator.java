/*
 * Forwards a fingerprint authentication request unchanged to the Android FingerprintManager.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

public final class FingerprintAuthenticator {
    public static void authenticate(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject, CancellationSignal cancellationSignal, int i, FingerprintManager.AuthenticationCallback authenticationCallback, Handler handler) {
        // The argument order is crypto object, cancellation signal, flags, callback, then the
        // handler on which callbacks are delivered.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, i, authenticationCallback, handler);
    }
}
