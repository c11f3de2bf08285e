package app.auth;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;

public class FullScreenExitRequestHandler {
    public static Object authenticate(BiometricPrompt p0, CryptoObject p1, CancellationSignal p2, Executor p3, AuthenticationCallbackImpl p4) {
        return null;
    }
}
