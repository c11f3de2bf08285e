/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every write goes
 * through apply, so it is visible to later reads at once and is written to disk in the background.
 */
package com.draleto.accessapp.prod.util

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * The app's own preference file. Every instance reads and writes the same file, so values written
 * through one are seen by all.
 */
class AppSharedPreferences @Inject constructor(@ApplicationContext context: Context) {
    /**
     * Created once per instance with MODE_PRIVATE, so only this app can read the file.
     */
    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun contains(key: String): Boolean = preferences.contains(key)

    fun getString(key: String, defaultValue: String? = null): String? = preferences.getString(key, defaultValue)

    /**
     * Passing null for the value removes the key rather than storing null.
     */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /**
     * Reading a key that holds a value of another type throws ClassCastException.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()

    /**
     * Removes every key in this file, not just the app's own settings keys.
     */
    fun clear() = preferences.edit().clear().apply()

    companion object {
        // Renaming the file would leave all previously stored values behind.
        private const val NAME = "accessapp"
    }
}
