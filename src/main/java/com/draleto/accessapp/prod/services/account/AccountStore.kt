/*
 * Keeps the app's accounts as one JSON list under a single preferences key. Every read parses the
 * whole list. Every change reads the list, transforms it and writes it back while holding this
 * store's lock, so two concurrent changes through this instance cannot overwrite each other. The
 * SDK's local data decides, on each synchronization, which accounts remain and which
 * authenticators they list.
 */
package com.draleto.accessapp.prod.services.account

import ch.nevis.mobile.sdk.api.localdata.LocalData

import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.util.AppSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The accounts the app holds, kept as JSON in the app preferences. The SDK's local data is the
 * truth about what is registered: [synchronizeWithLocalData] brings the accounts in line with it.
 */
class AccountStore(
    private val preferences: AppSharedPreferences,
    private val gson: Gson,
    private val localDataCallback: () -> LocalData,
    @Suppress("unused") private val settings: Settings,
) {
    @get:JvmName("accountSet")
    val accounts: Set<Account>
        get() = getAccounts()

    /**
     * Returns an empty set when nothing is stored; two equal accounts in the stored list collapse
     * into one.
     */
    fun getAccounts(): Set<Account> = synchronized(this) {
        val json = preferences.getString(ACCOUNTS) ?: return emptySet()
        gson.fromJson<List<Account>>(json, ACCOUNT_LIST_TYPE).toSet()
    }

    fun noUserRegistered(): Boolean = getAccounts().isEmpty()

    /**
     * Drops any account with the same username first, so storing the same user twice keeps one
     * entry, the newer one, at the end.
     */
    fun storeNewAccount(account: Account) = update { accounts -> accounts.filter { it.username != account.username } + account }

    fun updateAccountDescription(username: String, description: String) = updateAccount(username) { it.withDescription(description) }

    fun updateAccountPinLength(username: String, pinLength: Int) = updateAccount(username) { it.withPinLength(pinLength) }

    fun updateAllowClass2Sensors(username: String, allowClass2Sensors: Boolean) =
        updateAccount(username) { it.withAllowClass2Sensors(allowClass2Sensors) }

    /**
     * Each account keeps the authenticators the SDK has registered for its user; an account
     * without any is removed.
     */
    fun synchronizeWithLocalData() {
        // Maps each username to the AAIDs of every authenticator holding a registration for it,
        // e.g. alice registered on A and B gives alice -> [A, B].
        val registered = localDataCallback().authenticators()
            .flatMap { authenticator -> authenticator.registration().registeredAccounts().map { it.username() to authenticator.aaid() } }
            .groupBy({ it.first }, { it.second })
        update { accounts ->
            accounts.mapNotNull { account ->
                registered[account.username]?.let { account.withRegisteredAuthenticators(it.toSet()) }
            }
        }
    }

    /**
     * An unknown username leaves every account as it was, yet the list is still written back.
     */
    private fun updateAccount(username: String, change: (Account) -> Account) =
        update { accounts -> accounts.map { if (it.username == username) change(it) else it } }

    /**
     * getAccounts takes the same monitor again, which Java's reentrant locks allow on the same
     * thread.
     */
    private fun update(change: (List<Account>) -> List<Account>) = synchronized(this) {
        preferences.putString(ACCOUNTS, gson.toJson(change(getAccounts().toList()), ACCOUNT_LIST_TYPE))
    }

    private companion object {
        const val ACCOUNTS = "accounts"
        val ACCOUNT_LIST_TYPE = object : TypeToken<List<Account>>() {}.type
    }
}
