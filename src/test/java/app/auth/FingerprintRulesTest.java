package app.auth;

import static org.junit.Assert.assertEquals;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.lang.reflect.Proxy;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** The fingerprint sensor's callback, as the fingerprint authenticator starts it. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintRulesTest {

    @Test
    public void listeningCancelledByTheSystemWithinTheTimeoutStartsAgain() throws Exception {
        FingerprintSupport support = new FingerprintSupport(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        VerificationCallbacks callbacks = (VerificationCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {VerificationCallbacks.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        FingerprintAuthCallback listener = FingerprintAuthCallback.createAndStartListening(support,
                Signature.getInstance("SHA256withECDSA"), new CancellationSignal(), callbacks, TimeInterval.ofSeconds(30));

        ShadowFingerprintManager.reset();
        listener.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_CANCELED, "cancelled by the system");
        ((ShadowFingerprintManager) Shadow.extract(support.fingerprintManager())).authenticationSucceeds();

        assertEquals(List.of("onSigned"), calls);
    }
}
