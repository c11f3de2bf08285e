/*
 * Each subclass gets these services through field injection. The Hilt base performs it when the
 * activity's context becomes available, during super.onCreate. The fields are lateinit, so reading
 * one before injection throws.
 */
package com.draleto.accessapp.prod.base

import android.os.Bundle
import android.view.WindowManager
import ch.nevis.mobile.sdk.api.Configuration
import com.draleto.accessapp.prod.BuildConfig
import com.draleto.accessapp.prod.FirebaseTokenManager
import com.draleto.accessapp.prod.PushNotificationManager
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.util.AndroidApiUtils
import com.draleto.accessapp.prod.util.CrashesManager
import com.draleto.accessapp.prod.util.IntentProcessor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the app's activities except the in-band one: the services every screen may need, and no
 * screenshots where the build forbids them.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var intentProcessor: IntentProcessor

    @Inject
    lateinit var androidApiUtils: AndroidApiUtils

    @Inject
    lateinit var firebaseTokenManager: FirebaseTokenManager

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var customUserAgentHeaderProvider: CustomUserAgentHeaderProvider

    @Inject
    lateinit var crashesManager: CrashesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. FLAG_SECURE keeps the window's content out of screenshots,
        // screen recordings and the recent-apps preview.
        if (BuildConfig.isScreenshotPreventionEnabled) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
