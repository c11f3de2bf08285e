package com.draleto.accessapp.prod.ui.base

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Counts a cool-down down. Every second it reports the time left as InvalidCredentials, so the
 * screen's message follows the clock, and CoolDownFinished at the end. A running count is not
 * restarted; it stops when the observed lifecycle is destroyed.
 */
class CountDownTimerLogic(private val onStatus: (AuthenticatorStatus) -> Unit) : DefaultLifecycleObserver {
    private var timer: CountDownTimer? = null

    fun startCountDownTimerIfNeeded(time: Duration, retries: Int) {
        if (timer != null || !time.isPositive()) return
        timer = object : CountDownTimer(time.inWholeMilliseconds, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onStatus(AuthenticatorStatus.InvalidCredentials(millisUntilFinished.milliseconds, retries))
            }

            override fun onFinish() {
                timer = null
                onStatus(AuthenticatorStatus.CoolDownFinished)
            }
        }.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        timer?.cancel()
        timer = null
    }
}
