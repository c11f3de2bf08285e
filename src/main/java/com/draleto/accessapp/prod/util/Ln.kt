package com.draleto.accessapp.prod.util

import android.util.Log

import com.draleto.accessapp.prod.BuildConfig

/**
 * The app's log, written to Android's log. Messages are joined with their arguments; they are
 * written only when logging is enabled and their priority reaches BuildConfig.LOG_LEVEL. Events
 * are always written, under the tag "AppCenterEvent".
 */
object Ln {
    fun d(tag: String, message: String, vararg args: Any?) = log(Log.DEBUG, tag, null, message, args)

    fun d(tag: String, throwable: Throwable?, message: String, vararg args: Any?) = log(Log.DEBUG, tag, throwable, message, args)

    fun w(tag: String, message: String, vararg args: Any?) = log(Log.WARN, tag, null, message, args)

    fun e(tag: String, message: String, vararg args: Any?) = log(Log.ERROR, tag, null, message, args)

    fun e(tag: String, throwable: Throwable?, message: String, vararg args: Any?) = log(Log.ERROR, tag, throwable, message, args)

    fun appCenterEvent(event: AppCenterEvent) {
        Log.i("AppCenterEvent", "${event.name} ${event.properties}")
    }

    private fun log(priority: Int, tag: String, throwable: Throwable?, message: String, args: Array<out Any?>) {
        if (!BuildConfig.isLoggingEnabled || priority < BuildConfig.LOG_LEVEL) return
        val text = args.joinToString(separator = "", prefix = message) { " $it" }
        Log.println(priority, tag, if (throwable == null) text else "$text\n${Log.getStackTraceString(throwable)}")
    }
}
