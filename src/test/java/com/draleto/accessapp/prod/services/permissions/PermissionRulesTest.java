package com.draleto.accessapp.prod.services.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.draleto.accessapp.prod.R;
import com.draleto.accessapp.prod.dependencyinjection.modules.PermissionsModule;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeFragment;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentArgs;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode.QrCodeFragment;
import com.draleto.accessapp.prod.ui.update.UpdateActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** When a permission goes on at once, shows its rationale or denied screen, or asks the system; what those screens' buttons do. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {
    // A Hilt activity that runs without the SDK client; kept short of onResume, where it checks for an update.
    private final UpdateActivity host = Robolectric.buildActivity(UpdateActivity.class).create().start().get();
    private final List<String> outcomes = new ArrayList<>();

    @Test
    public void cameraGoesOnWhenGrantedElseShowsTheRationaleOrAsksTheSystemAndShowsDeniedOnRefusal() {
        // The camera handler factory as the QR screen gets it injected.
        DefaultPermissionHandler handler = handlerFor(attach(new QrCodeFragment()).permissionHandlerFactory);

        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        request(handler);
        assertEquals(List.of("granted"), outcomes);
        assertNull(shadowOf(host).getLastRequestedPermission());

        outcomes.clear();
        shadowOf(host.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        request(handler);
        assertEquals(List.of(screen(Manifest.permission.CAMERA, R.string.permission_screen_camera_rationale_title,
                PermissionNavigationDestination.PROVIDE_PERMISSIONS, R.id.toQrCodeFragment)), outcomes);
        assertNull(shadowOf(host).getLastRequestedPermission());

        outcomes.clear();
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        request(handler);
        answerSystemRequest(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
        request(handler);
        answerSystemRequest(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of(screen(Manifest.permission.CAMERA, R.string.scanner_screen_access_denied_title,
                PermissionNavigationDestination.GO_TO_SETTINGS, R.id.toQrCodeFragment), "granted"), outcomes);
    }

    @Test
    public void homeAsksForNoNotificationPermissionWithoutAPushChannelAndItsHandlerShowsTheNotificationScreens() {
        shadowOf(host.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeFragment home = attach(new HomeFragment());
        // This build's push channel is "none", so even on Android 13+ the home screen does not ask.
        assertFalse(home.pushNotificationPermissionCheckPolicy.shouldCheckPermission());
        assertNull(shadowOf(host).getLastRequestedPermission());

        DefaultPermissionHandler handler = handlerFor(home.permissionHandlerFactory);
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        request(handler);
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, false);
        request(handler);
        answerSystemRequest(Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_DENIED);
        assertEquals(List.of(
                screen(Manifest.permission.POST_NOTIFICATIONS, R.string.push_screen_rationale_title,
                        PermissionNavigationDestination.PROVIDE_PERMISSIONS, R.id.backToHomeFragment),
                screen(Manifest.permission.POST_NOTIFICATIONS, R.string.push_screen_access_denied_title,
                        PermissionNavigationDestination.GO_TO_SETTINGS, R.id.backToHomeFragment)), outcomes);
    }

    @Test
    public void rationaleButtonAsksTheSystemDeniedButtonOpensTheAppSettingsAndBothGoOnToTheScanner() {
        NavController navigation = attach(NavHostFragment.create(R.xml.navigation_main_activity)).getNavController();

        showPermissionScreen(navigation, PermissionsModule.INSTANCE.provideCameraRationaleViewModel(host.getResources())).performClick();
        answerSystemRequest(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
        assertEquals(R.id.qrCodeFragment, navigation.getCurrentDestination().getId());
        assertEquals(R.id.homeFragment, navigation.getPreviousBackStackEntry().getDestination().getId());

        showPermissionScreen(navigation, PermissionsModule.INSTANCE.provideCameraDeniedViewModel(host.getResources())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + host.getPackageName()), settings.getData());
        assertEquals(R.id.qrCodeFragment, navigation.getCurrentDestination().getId());
    }

    /** Shows the permission screen of the model as the handler's callers navigate to it; returns its button. */
    private TextView showPermissionScreen(NavController navigation, PermissionFragmentViewModel model) {
        navigation.navigate(R.id.permissionFragment, new PermissionFragmentArgs.Builder(model).build().toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = host.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(model.getTitle(), ((TextView) screen.requireView().findViewById(R.id.title)).getText().toString());
        assertEquals(model.getDescription(), ((TextView) screen.requireView().findViewById(R.id.message)).getText().toString());
        TextView button = screen.requireView().findViewById(R.id.primaryButton);
        assertEquals(model.getCtaText(), button.getText().toString());
        return button;
    }

    private <T extends Fragment> T attach(T fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).setPrimaryNavigationFragment(fragment).commitNow();
        return fragment;
    }

    /** The factory's handler for a fragment of its own, created before the fragment starts as the screens do. */
    private DefaultPermissionHandler handlerFor(PermissionHandlerFactory factory) {
        Fragment fragment = new Fragment();
        DefaultPermissionHandler handler = factory.create(fragment);
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return handler;
    }

    private void request(DefaultPermissionHandler handler) {
        handler.requestPermission(() -> {
            outcomes.add("granted");
            return Unit.INSTANCE;
        }, screen -> {
            outcomes.add(screen(screen));
            return Unit.INSTANCE;
        });
    }

    /** The system's permission dialog answers the last request, as Android hands the answer back. */
    private void answerSystemRequest(String permission, int grantResult) {
        ShadowActivity.IntentForResult dialog = shadowOf(host).getNextStartedActivityForResult();
        String[] asked = dialog.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(List.of(permission), Arrays.asList(asked));
        shadowOf(host).clearNextStartedActivities();
        shadowOf(host).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {grantResult}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What decides a permission screen: its permission, title, button's destination and the screen after it. */
    private String screen(String permission, int title, PermissionNavigationDestination destination, int next) {
        return permission + " | " + host.getString(title) + " | " + destination + " | " + next;
    }

    private static String screen(PermissionFragmentViewModel model) {
        return model.getPermission() + " | " + model.getTitle() + " | " + model.getDestination() + " | " + model.getNavDestinationId();
    }
}
