package com.draleto.accessapp.prod.services.migration

import android.content.Context

import ch.nevis.mobile.sdk.api.Configuration

import com.draleto.accessapp.prod.BuildConfig
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.services.account.AccountDescriptionProvider
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.util.AppSharedPreferences
import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * On the first start of a new app version: the accounts are brought in line with the SDK's local
 * data, an account stored without a server or a description gets the SDK's base URL and a new
 * description, the PIN length falls back to the settings' maximum, and the version is recorded.
 */
class SettingsMigrator @Inject constructor(
    private val accountStore: AccountStore,
    private val appSharedPreferences: AppSharedPreferences,
    private val accountDescriptionProvider: AccountDescriptionProvider,
    private val sdkConfiguration: Configuration,
    private val settings: Settings,
    @Suppress("unused") private val gson: Gson,
    @Suppress("unused") @ApplicationContext private val context: Context,
) {
    fun migrateIfNeeded() {
        if (appSharedPreferences.getInt(MIGRATED_VERSION, 0) >= BuildConfig.VERSION_CODE) return
        accountStore.synchronizeWithLocalData()
        accountStore.accounts.forEach { stored ->
            var account = stored
            if (account.serverBaseUrl == null) account = account.withServerBaseUrl(sdkConfiguration.baseUrl())
            if (account.description.isNullOrBlank()) {
                account = account.withDescription(accountDescriptionProvider.descriptionForNewAccount(accountStore.accounts))
            }
            if (account.pinLength == 0) account = account.withPinLength(settings.pinMaxLength)
            if (account != stored) accountStore.storeNewAccount(account)
        }
        appSharedPreferences.putInt(MIGRATED_VERSION, BuildConfig.VERSION_CODE)
    }

    private companion object {
        const val MIGRATED_VERSION = "migratedVersion"
    }
}
