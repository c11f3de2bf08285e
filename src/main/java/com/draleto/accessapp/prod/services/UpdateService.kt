package com.draleto.accessapp.prod.services

import android.app.Activity

import com.draleto.accessapp.prod.BuildConfig
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.DefaultExecutorService
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks Play whether the app must be updated before it is used: only when BuildConfig forces
 * upgrades, and only an immediate update that Play offers counts. Play gets a few seconds to
 * answer; without an answer no update is required.
 */
@Singleton
class UpdateService @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val handlerFactory: HandlerFactory,
    @DefaultExecutorService private val executorService: ScheduledExecutorService,
) {
    private var updateInfo: AppUpdateInfo? = null

    /**
     * The callback runs once, on the main thread, with true when an update is required.
     */
    fun checkUpdateRequired(callback: (Boolean) -> Unit) {
        if (!BuildConfig.forceUpgradeEnabled) {
            callback(false)
            return
        }
        val answered = AtomicBoolean(false)
        val answer = { required: Boolean ->
            if (answered.compareAndSet(false, true)) handlerFactory.mainHandler().post { callback(required) }
        }
        executorService.schedule({ answer(false) }, PLAY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                val required = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                if (required) updateInfo = info
                answer(required)
            }
            .addOnFailureListener { answer(false) }
    }

    /**
     * Starts Play's immediate update of the app found by [checkUpdateRequired]; false when there
     * is none to start.
     */
    fun startUpdate(activity: Activity, requestCode: Int): Boolean {
        val info = updateInfo ?: return false
        return appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), requestCode)
    }

    private companion object {
        const val PLAY_TIMEOUT_SECONDS = 5L
    }
}
