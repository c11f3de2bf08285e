/*
 * Static pass-through that forwards its six arguments in the same order to
 * FingerprintManager.authenticate, which reports results to the given callback.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

public class FingerprintApi {
    public static void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject, CancellationSignal cancellationSignal, int flags, FingerprintAuthCallback callback, Handler handler) {
        manager.authenticate(cryptoObject, cancellationSignal, flags, callback, handler);
    }
}
