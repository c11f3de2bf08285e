package app.auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

public class FingerprintApi {
    public static Object authenticate(FingerprintManager p0, CryptoObject p1, CancellationSignal p2, int p3, FingerprintAuthCallback p4, Object p5) {
        return null;
    }
}
