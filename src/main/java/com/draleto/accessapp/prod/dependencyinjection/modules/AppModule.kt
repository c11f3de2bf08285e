/*
 * Provides app-wide objects: platform services from the application context, a shared Gson, one
 * scheduler thread, QR-only scanning and account helpers. Most providers are singleton-scoped, so
 * the AccountStore built here is the same instance given to LocalCleanUpUtils and the registration
 * filter. Two AuthenticatorFilter bindings exist side by side and are told apart only by
 * qualifier.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.Lifecycle

import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.AuthenticationAuthenticatorFilter
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.DefaultExecutorService
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.IoDispatcher
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.RegistrationAuthenticatorFilter
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.util.AndroidApiUtils
import com.draleto.accessapp.prod.util.AppSharedPreferences
import com.draleto.accessapp.prod.util.AuthenticatorFilter
import com.draleto.accessapp.prod.util.BiometricUtils
import com.draleto.accessapp.prod.util.IntentProcessor
import com.draleto.accessapp.prod.util.LocalCleanUpUtils
import com.draleto.accessapp.prod.util.UserNotifier
import com.draleto.accessapp.prod.util.UserNotifierFactory
import com.draleto.accessapp.prod.util.UserNotifierImpl
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object AppModule {

    @[Provides Singleton]
    /**
     * Resources come from the application context rather than an activity, so caching this one
     * instance keeps no screen reachable.
     */
    fun provideResources(@ApplicationContext context: Context): Resources {
        return context.resources
    }

    @[Provides Singleton]
    fun provideClipboardManager(@ApplicationContext context: Context): ClipboardManager {
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    @[Provides Singleton]
    fun provideGson(): Gson {
        return GsonBuilder().disableHtmlEscaping().create()
    }

    @DefaultExecutorService
    @[Provides Singleton]
    fun provideDefaultExecutor(): ScheduledExecutorService {
        // Every @DefaultExecutorService injection shares this one worker thread, so its tasks
        // never run at the same time and a long task delays the rest.
        return Executors.newSingleThreadScheduledExecutor()
    }

    @[Provides Singleton]
    fun provideAppUpdateManager(
        @ApplicationContext context: Context
    ): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    @[Provides Singleton]
    fun provideBarcodeScanner(): BarcodeScanner {
        // Only QR codes are enabled, so other barcode formats in the frame are not reported.
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE,
            )
            .build()
        return BarcodeScanning.getClient(options)
    }

    @[Provides Singleton]
    fun provideAccountStore(
        preferences: AppSharedPreferences,
        gson: Gson,
        mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
        settings: Settings,
    ): AccountStore {
        return AccountStore(
            preferences = preferences,
            gson = gson,
            localDataCallback = { mobileAuthenticationClientFactory.mobileAuthenticationClient().localData() },
            settings = settings,
        )
    }

    @[Provides Singleton]
    fun provideLocalCleanUpUtils(
        mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
        accountStore: AccountStore,
        settings: Settings,
    ): LocalCleanUpUtils {
        return LocalCleanUpUtils(
            localDataCallback = { mobileAuthenticationClientFactory.mobileAuthenticationClient().localData() },
            accountStore = accountStore,
            settings = settings,
        )
    }

    @[Provides Singleton]
    fun provideBiometricUtils(
        @ApplicationContext context: Context,
        androidApiUtils: AndroidApiUtils,
    ): BiometricUtils {
        return BiometricUtils(context, androidApiUtils)
    }

    @[Provides Singleton]
    fun provideUserNotifierFactory(
        androidApiUtils: AndroidApiUtils,
    ): UserNotifierFactory = object : UserNotifierFactory {
        override fun create(lifecycle: Lifecycle, context: Context): UserNotifier {
            return UserNotifierImpl(
                lifecycle = lifecycle,
                context = context,
                androidApiUtils = androidApiUtils,
            )
        }
    }

    @[Provides Singleton]
    fun provideIntentProcessor(): IntentProcessor {
        return IntentProcessor()
    }

    @[Provides Singleton RegistrationAuthenticatorFilter]
    fun provideRegistrationAuthenticatorValidator(
        accountStore: AccountStore,
        settings: Settings,
    ): AuthenticatorFilter {
        // The fully qualified name is needed because the imported qualifier annotation has the
        // same simple name as this class. Only the registration filter also receives the
        // AccountStore.
        return com.draleto.accessapp.prod.util.RegistrationAuthenticatorFilter(accountStore, settings)
    }

    @[Provides Singleton AuthenticationAuthenticatorFilter]
    fun provideAuthenticationAuthenticatorValidator(settings: Settings): AuthenticatorFilter {
        return com.draleto.accessapp.prod.util.AuthenticationAuthenticatorFilter(settings)
    }

    @[Provides IoDispatcher]
    /**
     * This provider is unscoped, but Dispatchers.IO is a single shared object, so every injection
     * still gets the same dispatcher.
     */
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
