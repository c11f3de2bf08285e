package com.draleto.accessapp.prod.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.draleto.accessapp.prod.PushNotificationManager;
import com.draleto.accessapp.prod.services.ShowaccessFirebaseMessagingService;
import com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivity;
import com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivityViewModel;
import com.draleto.accessapp.prod.ui.mainactivity.MainActivity;
import com.draleto.accessapp.prod.ui.settings.SettingsActivity;
import com.draleto.accessapp.prod.ui.startup.StartupActivity;
import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's operations from their entry points while the SDK client is not initialized (a start
 * stops at its hidden class name): the link, the push message, the in-band screen, the settings.
 * An activity that finishes in onCreate is created and destroyed, as Android does with it.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryRoutesTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void appLinksOpenMainActivityWhichHandsTheLinkUnchangedToTheLauncher() {
        Intent link = view("https://deep-link.sso.na.stockplan.example/open?dispatchTokenResponse=abc");
        assertEquals(MainActivity.class.getName(), application.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertEquals(MainActivity.class.getName(),
                application.getPackageManager().resolveActivity(view("equateaccess://open?dispatchTokenResponse=abc"), 0).activityInfo.name);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).create();
        assertTrue(controller.get().isFinishing());
        Intent forwarded = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, forwarded.getAction());
        assertEquals(link.getData(), forwarded.getData());
        controller.destroy();
    }

    @Test
    public void pushGoesToTheListeningScreenOrElseToANotificationThatOpensTheLauncherWithItsData() {
        ShowaccessFirebaseMessagingService service = Robolectric.setupService(ShowaccessFirebaseMessagingService.class);
        Map<String, String> data = Collections.singletonMap("dispatchTokenResponse", "abc");
        RemoteMessage message = new RemoteMessage.Builder("push@127.0.0.1").setMessageId("1").setData(data).build();

        service.onMessageReceived(message);
        List<Notification> notifications = shadowOf(application.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notifications.size());
        Intent opened = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(StartupActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(data, new PushNotificationManager(new AndroidApiUtils(), application).extractPushData(opened));

        ResumedOwner screen = new ResumedOwner();
        List<RemoteMessage> received = new ArrayList<>();
        service.firebaseTokenManager.getIncomingMessage().observe(screen, received::add);
        service.onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertSame(message, received.get(0));
        assertEquals(1, shadowOf(application.getSystemService(NotificationManager.class)).getAllNotifications().size());

        // A new token is sent only through an initialized client; without one it is left alone.
        service.onNewToken("token");
    }

    @Test
    public void inBandAuthenticationWithoutAClientFinishesWithoutStartingIt() {
        ActivityController<InBandAuthenticationActivity> controller = Robolectric.buildActivity(InBandAuthenticationActivity.class).create();
        assertTrue(controller.get().isFinishing());
        assertFalse(controller.get().getViewModel().isOperationInProgress());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.destroy();
    }

    @Test
    public void cancellingTheAccountSelectionEndsTheInBandAuthenticationSoTheNextOneStarts() {
        ActivityController<InBandAuthenticationActivity> controller = Robolectric.buildActivity(InBandAuthenticationActivity.class).create();
        InBandAuthenticationActivityViewModel model = controller.get().getViewModel();
        model.startAuthentication();
        assertTrue(model.isOperationInProgress());
        model.onFragmentResult("AccountSelectionFragment.requestKey", new Bundle());
        assertFalse(model.isOperationInProgress());
        controller.destroy();
    }

    @Test
    public void settingsWithoutAClientFinishWithoutOpeningAnything() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).create();
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.destroy();
    }

    private Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(application.getPackageName());
    }

    /** A screen in the foreground, as the main and settings screens are while they listen. */
    private static final class ResumedOwner implements LifecycleOwner {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        ResumedOwner() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
