/*
 * Supplies the platform biometric pieces for one authentication-client scope, all tied to the
 * single injected context. It creates prompt builders, wraps a Signature in a prompt crypto
 * object, creates fresh cancellation signals and looks up the system biometric manager. Each call
 * returns a new object except the manager, which comes from the context's system services.
 */
package app.auth;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.security.Signature;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class BiometricPromptFactory {

    /**
     * Injected once per client scope and used both as the prompt builder's context and for the
     * system-service lookup.
     */
    private final Context context;

    @Inject
    public BiometricPromptFactory(final Context context) {
        this.context = context;
    }

    public BiometricPrompt.Builder createBiometricPromptBuilder() {
        return new BiometricPrompt.Builder(context);
    }

    public BiometricPrompt.CryptoObject createCryptoObject(final Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public BiometricManager getBiometricManager() {
        // The service name is rebuilt on each call: every code point of the literal is shifted by
        // a value mixed from its index, step and key, and the result is passed to
        // getSystemService, whose return is cast to BiometricManager.
        short key = (short) (DispatchKey.value() ^ 0xffffd920);
        short step = (short) (DispatchKey.value() ^ 0xffffab3e);
        int[] codes = new int[9];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharShift shift = CharShift.of(codePoint);
            codes[length] = shift.encode((length * step ^ key) + shift.decode(codePoint));
            length++;
        }
        return (BiometricManager) context.getSystemService(new String(codes, 0, length));
    }

    public CancellationSignal createCancellationSignal() {
        return new CancellationSignal();
    }
}
