/*
 * Both outcomes go through vibrate, which picks the vibrator service by API level and plays a
 * one-shot waveform.
 */
package com.draleto.accessapp.prod.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import androidx.lifecycle.Lifecycle

/**
 * Notifies by vibration, only while the caller's lifecycle is at least started: one short pulse
 * for a success, two for an error.
 */
class UserNotifierImpl(
    private val lifecycle: Lifecycle,
    private val context: Context,
    private val androidApiUtils: AndroidApiUtils,
) : UserNotifier {
    /**
     * Waveform timings alternate off and on durations in milliseconds, so 0,100 is one 100 ms
     * pulse and 0,100,100,100 is two pulses with a 100 ms gap.
     */
    override fun success() = vibrate(longArrayOf(0, SHORT_PULSE))

    override fun error() = vibrate(longArrayOf(0, SHORT_PULSE, SHORT_PULSE, SHORT_PULSE))

    private fun vibrate(timings: LongArray) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val vibrator = if (androidApiUtils.isApi31OrLater()) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (vibrator.hasVibrator()) {
            // A repeat index of -1 plays the waveform once.
            vibrator.vibrate(VibrationEffect.createWaveform(timings, -1))
        }
    }

    private companion object {
        const val SHORT_PULSE = 100L
    }
}
