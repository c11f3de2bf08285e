package app.auth;

import android.hardware.biometrics.BiometricPrompt;
import java.util.concurrent.Executor;

public class BiometricPromptNegativeButtonHelper {
    public static BiometricPrompt.Builder setNegativeButton(BiometricPrompt.Builder p0, String p1, Executor p2, android.content.DialogInterface.OnClickListener p3) {
        return p0.setNegativeButton(p1, p2, p3);
    }
}
