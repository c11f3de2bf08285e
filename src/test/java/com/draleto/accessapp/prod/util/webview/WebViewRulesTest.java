package com.draleto.accessapp.prod.util.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draleto.accessapp.prod.R;
import com.draleto.accessapp.prod.services.UpdateService;
import com.draleto.accessapp.prod.ui.settings.WebViewFragment;
import com.draleto.accessapp.prod.ui.update.UpdateActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WebViewFragment's secured web view (what it loads, keeps, hands to the system); the start's update branch: when an update is forced. */
@RunWith(RobolectricTestRunner.class)
public class WebViewRulesTest {
    // A Hilt activity that runs without the SDK client; kept short of onResume, where it checks for an update.
    private final UpdateActivity host = Robolectric.buildActivity(UpdateActivity.class).create().start().get();

    @Test
    public void pageLoadsTheUrlItIsOpenedWithAndBackGoesThroughItsHistoryFirst() {
        WebViewFragment page = new WebViewFragment();
        WebView webView = show(page, "https://portal.example/app/help.html?lang=de");
        assertEquals("https://portal.example/app/help.html?lang=de", shadowOf(webView).getLastLoadedUrl());
        assertNull(page.onBackClicked());

        // The user follows a link on the page (Robolectric's web view keeps no history of its own).
        shadowOf(webView).pushEntryToHistory("https://portal.example/app/help.html?lang=de");
        shadowOf(webView).pushEntryToHistory("https://portal.example/app/faq.html");
        page.onBackClicked().invoke();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(page.onBackClicked());
    }

    @Test
    public void webViewRunsNoScriptReadsNoFilesKeepsHttpsPagesAndHandsOtherLinksToTheSystem() {
        WebView webView = show("https://portal.example/app/help.html?lang=en");
        WebSettings settings = webView.getSettings();
        assertFalse(settings.getJavaScriptEnabled());
        assertFalse(settings.getAllowFileAccess());
        assertFalse(settings.getAllowContentAccess());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/page")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        for (String link : new String[] {"http://portal.example/app/help.html", "mailto:help@portal.example"}) {
            assertTrue(link, client.shouldOverrideUrlLoading(webView, request(link)));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(link), started.getData());
        }

        List<String> answers = new ArrayList<>();
        client.onReceivedSslError(webView, new SslErrorHandler() {
            @Override public void proceed() { answers.add("proceed"); }
            @Override public void cancel() { answers.add("cancel"); }
        }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://portal.example/"));
        assertEquals(Collections.singletonList("cancel"), answers);
    }

    @Test
    public void noUpdateIsForcedInThisBuildEvenWhenPlayOffersAnImmediateOne() {
        FakeAppUpdateManager play = new FakeAppUpdateManager(host);
        play.setUpdateAvailable(Integer.MAX_VALUE, AppUpdateType.IMMEDIATE);
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        try {
            UpdateService updateService = new UpdateService(play, host.handlerFactory, executor);
            List<Boolean> answers = new ArrayList<>();
            updateService.checkUpdateRequired(required -> { answers.add(required); return Unit.INSTANCE; });
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.singletonList(false), answers);
            assertFalse(updateService.startUpdate(host, 1));
            assertFalse(play.isImmediateFlowVisible());
        } finally {
            executor.shutdownNow();
        }
    }

    private WebView show(String url) {
        return show(new WebViewFragment(), url);
    }

    private WebView show(WebViewFragment page, String url) {
        page.setArguments(WebViewFragment.Companion.arguments(url));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.requireView().findViewById(R.id.webView);
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
