package com.draleto.accessapp.prod.ui.startup;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start from the launcher through the real application and Hilt component: the SDK client's
 * initializer runs (MobileAuthenticationClientFactory, app/auth's AuthClientInitializer) and stops
 * where the SDK's first startup task (StaticInitInvoker) looks up a class by its hidden name; the
 * launcher then gets the InitializationError and finishes without opening the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    @Test
    public void startRunsTheSdkInitializerUpToItsHiddenClassName() throws Exception {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
