package com.draleto.accessapp.prod.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import app.auth.HandlerExecutor;
import app.auth.PasswordOperations;
import app.auth.PinOperations;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;

import com.draleto.accessapp.prod.R;
import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.network.DeviceDescriptionProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel;
import com.draleto.accessapp.prod.ui.base.PinVerificationViewModel;
import com.draleto.accessapp.prod.ui.base.VerificationState;
import com.draleto.accessapp.prod.util.AppSharedPreferences;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's PIN / password retry counter down to its cool-down, as the old-credential screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class CredentialChangeRulesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final HandlerExecutor executor = new HandlerExecutor(new Handler(Looper.getMainLooper()));

    @Test
    public void pinIsUnlockedThenCountsDownThenCoolsDownAndTheOldPinScreenSaysSo() {
        PinOperations counter = new PinOperations(executor);
        PinVerificationViewModel screen = new PinVerificationViewModel(accountStore(), resources,
                new AccountBannerModelFactory(accountStore()), userAgent());

        PinAuthenticatorProtectionStatus status = (PinAuthenticatorProtectionStatus) counter.start(false);
        assertTrue(status instanceof PinAuthenticatorProtectionStatus.Unlocked);
        screen.askOldPinForPinChange("alice", status, null, "id", "host", pin -> kotlin.Unit.INSTANCE);
        assertNull(screen.getPinError().getValue());
        assertEquals(VerificationState.WAITING_FOR_INPUT, screen.getVerificationState().getValue());

        for (int left = 4; left >= 3; left--) {
            PinAuthenticatorProtectionStatus.LastAttemptFailed failed = (PinAuthenticatorProtectionStatus.LastAttemptFailed) counter.start(true);
            assertEquals(left, failed.remainingRetries());
            assertEquals(0, failed.coolDownTimeInSeconds());
            screen.askOldPinForPinChange("alice", failed, null, "id", "host", pin -> kotlin.Unit.INSTANCE);
            assertEquals(resources.getString(R.string.pin_protection_status_description_previous_error_retries_without_cooldown_android, left),
                    screen.getPinError().getValue());
        }
        // The third wrong PIN starts a cool-down of a minute; a try during it is not counted.
        PinAuthenticatorProtectionStatus.LastAttemptFailed cooling = (PinAuthenticatorProtectionStatus.LastAttemptFailed) counter.start(true);
        assertEquals(2, cooling.remainingRetries());
        assertEquals(60, cooling.coolDownTimeInSeconds());
        screen.askOldPinForPinChange("alice", cooling, null, "id", "host", pin -> kotlin.Unit.INSTANCE);
        assertEquals(VerificationState.COOL_DOWN, screen.getVerificationState().getValue());
        assertEquals(resources.getString(R.string.pin_protection_status_description_previous_error_retries_with_cooldown_android, 2, 60),
                screen.getPinError().getValue());
        assertEquals(2, ((PinAuthenticatorProtectionStatus.LastAttemptFailed) counter.start(true)).remainingRetries());
    }

    @Test
    public void aPinCoolDownOutlivesTheSavingAndRestoringOfItsState() {
        PinOperations counter = new PinOperations(executor);
        for (int attempt = 0; attempt < 3; attempt++) {
            counter.start(true);
        }
        PinOperations restored = new PinOperations(executor);
        restored.submit(counter.newRequest("pin"));

        long coolDown = ((PinAuthenticatorProtectionStatus.LastAttemptFailed) restored.start(false)).coolDownTimeInSeconds();
        assertTrue("cool-down left: " + coolDown, coolDown > 50 && coolDown <= 60);
    }

    @Test
    public void passwordIsUnlockedThenCountsDownThenCoolsDownAndTheOldPasswordScreenSaysSo() {
        PasswordOperations counter = new PasswordOperations(executor);
        PasswordVerificationViewModel screen = new PasswordVerificationViewModel(resources,
                new AccountBannerModelFactory(accountStore()), userAgent());

        PasswordAuthenticatorProtectionStatus status = (PasswordAuthenticatorProtectionStatus) counter.start(false);
        assertTrue(status instanceof PasswordAuthenticatorProtectionStatus.Unlocked);
        screen.askOldPasswordForPasswordChange("alice", status, null, "id", "host", password -> kotlin.Unit.INSTANCE);
        assertNull(screen.getPasswordError().getValue());

        counter.start(true);
        status = (PasswordAuthenticatorProtectionStatus) counter.start(true);
        assertEquals(3, ((PasswordAuthenticatorProtectionStatus.LastAttemptFailed) status).remainingRetries());
        screen.askOldPasswordForPasswordChange("alice", status, null, "id", "host", password -> kotlin.Unit.INSTANCE);
        assertEquals(resources.getString(R.string.password_protection_status_description_previous_error_retries_without_cooldown_android, 3),
                screen.getPasswordError().getValue());
        assertEquals(VerificationState.WAITING_FOR_INPUT, screen.getVerificationState().getValue());

        PasswordAuthenticatorProtectionStatus.LastAttemptFailed cooling = (PasswordAuthenticatorProtectionStatus.LastAttemptFailed) counter.start(true);
        assertEquals(2, cooling.remainingRetries());
        assertEquals(60, cooling.coolDownTimeInSeconds());
        screen.askOldPasswordForPasswordChange("alice", cooling, null, "id", "host", password -> kotlin.Unit.INSTANCE);
        assertEquals(resources.getString(R.string.password_protection_status_description_previous_error_retries_with_cooldown_android, 2, 60),
                screen.getPasswordError().getValue());
        assertEquals(2, ((PasswordAuthenticatorProtectionStatus.LastAttemptFailed) counter.start(true)).remainingRetries());
    }

    private static AccountStore accountStore() {
        AppSharedPreferences preferences = new AppSharedPreferences(RuntimeEnvironment.getApplication());
        Settings settings = new Settings(RuntimeEnvironment.getApplication().getResources(), preferences, new DeviceDescriptionProvider());
        return new AccountStore(preferences, new Gson(), () -> {
            throw new IllegalStateException("no SDK local data without an initialized client");
        }, settings);
    }

    private static CustomUserAgentHeaderProvider userAgent() {
        return new CustomUserAgentHeaderProvider(new DeviceDescriptionProvider());
    }
}
