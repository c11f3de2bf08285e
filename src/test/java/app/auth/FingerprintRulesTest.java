package app.auth;

import static org.junit.Assert.assertEquals;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import android.os.Handler;
import android.os.Looper;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.lang.reflect.Proxy;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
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
                new Class<?>[] {VerificationCallbacks.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        FingerprintAuthCallback listener = FingerprintAuthCallback.createAndStartListening(support,
                Signature.getInstance("SHA256withECDSA"), new CancellationSignal(), callbacks, TimeInterval.ofSeconds(30));

        ShadowFingerprintManager.reset();
        listener.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_CANCELED, "cancelled by the system");
        ((ShadowFingerprintManager) Shadow.extract(support.fingerprintManager())).authenticationSucceeds();

        assertEquals(List.of("onSigned"), calls);
    }

    @Test
    public void aLockedOutOrTimedOutSensorEndsTheOperationWithThatStatus() throws Exception {
        assertEquals(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_LOCKOUT, statusAfter(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT));
        assertEquals(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_RESPONSIVE, statusAfter(FingerprintManager.FINGERPRINT_ERROR_TIMEOUT));
    }

    private static AuthenticatorStatusCode statusAfter(int errorCode) throws Exception {
        OperationOutcome outcome = new OperationOutcome();
        CallbackRejectHandler callbacks = new CallbackRejectHandler(outcome, () -> { },
                new TaskDispatcher(Runnable::run, Collections.emptyMap()), new HandlerExecutor(new Handler(Looper.getMainLooper())));
        FingerprintAuthCallback.createAndStartListening(new FingerprintSupport(RuntimeEnvironment.getApplication()),
                Signature.getInstance("SHA256withECDSA"), new CancellationSignal(), callbacks, TimeInterval.ofSeconds(30))
                .onAuthenticationError(errorCode, "sensor error");
        return outcome.getResult().get().getStatusCode();
    }
}
