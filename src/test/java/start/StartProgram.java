package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.draleto.accessapp.prod.services.ShowaccessFirebaseMessagingService;
import com.draleto.accessapp.standin.camera.StandInCamera;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.UafServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, which plays the phone: it boots the real application,
 * launches the activity the manifest names as launcher (or routes the given input as the phone
 * would), lets the app run its own flow and, after each screen, prints the screen's visible text
 * and writes a PNG of it under target/screens. Inputs (system properties), each optional:
 * link (a deep link URI), activity (an activity under ui/ that no screen opens, as
 * authentication.InBandAuthenticationActivity), push (a push message's data, key=value pairs joined by '&amp;'),
 * qr (the text of a QR code the camera sees), taps (button texts the user taps, in order, joined
 * by '|'), type (text the user types into the input field of a screen that has one).
 * The UAF server stand-in runs on this machine and the app is pointed at it. Run by the README's
 * start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /**
     * The output folder comes from the `screens.dir` property, defaulting to target/screens.
     */
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    private int screenCount;
    /**
     * Starts empty, and a screen text always contains the activity name, so the first screen is
     * always printed.
     */
    private String lastScreen = "";

    @Test
    public void run() throws Exception {
        UafServerStandIn server = UafServerStandIn.start();
        System.setProperty("accessapp.baseUrl", server.baseUrl());
        try {
            Application application = RuntimeEnvironment.getApplication();
            String qr = System.getProperty("qr");
            if (qr != null) {
                // The picture is set before any activity opens, so a scanner screen sees the QR
                // code from its first frame.
                StandInCamera.setPicture(qrPicture(qr));
            }
            String link = System.getProperty("link");
            String opened = System.getProperty("activity");
            Intent intent = link != null
                    ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(application.getPackageName())
                    : opened != null
                    ? new Intent().setClassName(application, application.getPackageName() + ".ui." + opened)
                    : application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            // An intent without a component is resolved to a concrete activity, because
            // `activityClass` needs the class name.
            intent = resolve(application, intent);
            // `|` is escaped because `split` takes a regular expression. Taps are consumed only
            // when one succeeds, so an unknown button text holds back all the taps after it until
            // the deadline.
            Deque<String> taps = new ArrayDeque<>(split(System.getProperty("taps"), "\\|"));
            Activity activity = open(Robolectric.buildActivity(activityClass(intent), intent));
            String push = System.getProperty("push");
            if (push != null) {
                // The first activity is settled before the push arrives, so the push reaches a
                // running app.
                settle(activity);
                Robolectric.setupService(ShowaccessFirebaseMessagingService.class).onMessageReceived(pushMessage(push));
            }
            String typed = System.getProperty("type");
            long end = System.currentTimeMillis() + Long.getLong("start.seconds", 30L) * 1000;
            while (System.currentTimeMillis() < end) {
                settle(activity);
                // A started activity is handled before the current screen, because it replaces
                // that screen.
                Intent next = shadowOf(application).getNextStartedActivity();
                if (next != null) {
                    activity = open(Robolectric.buildActivity(activityClass(resolve(application, next)), next));
                    continue;
                }
                if (activity.isFinishing()) {
                    System.out.println("=== " + activity.getClass().getSimpleName() + " finished; the app has no screen left");
                    break;
                }
                View root = activity.getWindow().getDecorView();
                // A new screen is only recorded on this pass; input waits until a later pass finds
                // the same text again.
                if (show(activity, root)) {
                    continue;
                }
                // The text is typed once, into the first visible input field found, and then
                // dropped.
                if (typed != null && type(root, typed)) {
                    typed = null;
                    continue;
                }
                if (!taps.isEmpty() && tap(root, taps.peek())) {
                    taps.pop();
                    continue;
                }
                // Waits 200 ms before the next pass when nothing changed, so background work can
                // finish.
                Thread.sleep(200);
            }
        } finally {
            server.stop();
        }
    }

    /** Creates the activity and, as Android does, goes on to show it only if it didn't finish in onCreate. */
    private static Activity open(ActivityController<? extends Activity> controller) {
        Activity activity = controller.create().get();
        // For example, a launcher that forwards and finishes in `onCreate` is returned unstarted,
        // and the loop then opens the activity it started.
        return activity.isFinishing() ? activity : controller.start().postCreate(null).resume().visible().get();
    }

    private static Intent resolve(Application application, Intent intent) {
        // The intent must resolve to an activity in the manifest; otherwise `info` is null and the
        // call fails.
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo info = application.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void settle(Activity activity) throws InterruptedException {
        // Five passes of running the posted tasks, each followed by 50 ms of real time, let
        // background threads post their results. Advancing the clock by 500 ms then runs tasks
        // that were posted with a delay.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** Prints the screen and writes its picture when its text changed; true if it did. */
    private boolean show(Activity activity, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // The text is the activity name followed by each visible text on its own indented line.
        String screen = activity.getClass().getSimpleName() + "\n  " + String.join("\n  ", texts);
        if (screen.equals(lastScreen)) {
            return false;
        }
        lastScreen = screen;
        screenCount++;
        System.out.println("=== screen " + screenCount + ": " + screen);
        screens.mkdirs();
        // `createBitmap` rejects a zero width or height, so a view not yet laid out still gets a
        // 1-by-1 picture.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third screen shown by `MainActivity` is written as 03-MainActivity.png.
        File file = new File(screens, String.format("%02d-%s.png", screenCount, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    picture: " + file.getPath());
        return true;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // An input field contributes its hint rather than its content, so typing into it does
            // not by itself count as a new screen.
            CharSequence text = view instanceof EditText ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Matches the whole text exactly, and only on an enabled view. If `performClick` finds no
        // click listener it returns false, and the search moves on to later siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isEnabled()) {
            System.out.println("--- tap: " + text);
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean type(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof EditText) {
            System.out.println("--- type: " + text);
            ((EditText) view).setText(text);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (type(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Bitmap qrPicture(String text) throws Exception {
        // ZXing renders a 400-by-400 module matrix, quiet border included, which is copied pixel
        // by pixel as black and white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private static RemoteMessage pushMessage(String data) {
        Map<String, String> values = new HashMap<>();
        for (String pair : split(data, "&")) {
            // Each pair needs an `=`. The key ends at the first one, so "a=b=c" maps `a` to "b=c".
            int equals = pair.indexOf('=');
            values.put(pair.substring(0, equals), pair.substring(equals + 1));
        }
        return new RemoteMessage.Builder("push@127.0.0.1").setData(values).build();
    }

    private static List<String> split(String text, String separator) {
        // Null or empty text gives an empty, growable list. `Arrays.asList` gives a fixed-size
        // list, so callers only read it or copy it, as the taps queue does.
        return text == null || text.isEmpty() ? new ArrayList<>() : Arrays.asList(text.split(separator));
    }
}
