/*
 * askAuthenticatorSelection stores the callbacks, clears the list, then builds one row per AAID on
 * the IO dispatcher and publishes it through items. The fragment observes items and reports taps
 * to onAuthenticatorSelected, which passes at most one AAID per request to the caller. A null
 * username gives no banner.
 */
package com.draleto.accessapp.prod.ui.base

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.AccountBannerModel
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.IoDispatcher
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.util.BiometricUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the authenticators offered for an operation and hands the chosen AAID back. Activity
 * scoped: whoever asks and the screen share one instance.
 */
class AuthenticatorSelectionViewModel @Inject constructor(
    private val accountBannerModelFactory: AccountBannerModelFactory,
    private val resources: Resources,
    private val biometricUtils: BiometricUtils,
    private val accountStore: AccountStore,
    private val settings: Settings,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * One row: the AAID, its name, and whether it may be chosen.
     */
    data class AuthenticatorItem(val aaid: String, val title: String, val isEnabled: Boolean)

    /**
     * Starts empty; items exposes it read-only so only this class changes the rows.
     */
    private val _items = MutableStateFlow<List<AuthenticatorItem>>(emptyList())
    val items = _items.asStateFlow()

    var accountBannerModel: AccountBannerModel? = null
        private set

    /**
     * Public so the screen can call it directly for both cancel and back.
     */
    var onCancel: (() -> Unit)? = null
        private set

    private var onSelected: ((String) -> Unit)? = null

    /**
     * isSelectable tells which of the AAIDs the operation's policy accepts; the others are shown
     * but cannot be chosen.
     */
    fun askAuthenticatorSelection(
        username: String?,
        operation: FidoUafOperation,
        aaids: List<String>,
        isSelectable: (String) -> Boolean,
        onSelected: (String) -> Unit,
        onCancel: () -> Unit,
    ) {
        // A null username leaves the banner null.
        accountBannerModel = username?.let {
            accountBannerModelFactory.create(AccountBannerModel.Operation.fromFidoUafOperation(operation), it)
        }
        this.onSelected = onSelected
        this.onCancel = onCancel
        // Cleared first so rows from an earlier request are not shown while the new ones are
        // built.
        _items.value = emptyList()
        viewModelScope.launch {
            // Resource lookups and isSelectable run off the main thread, and the result is
            // assigned back in viewModelScope. For example, two AAIDs where isSelectable rejects
            // the second give two rows, the second shown but disabled.
            _items.value = withContext(ioDispatcher) {
                aaids.map { AuthenticatorItem(it, titleOf(it), isSelectable(it)) }
            }
        }
    }

    fun onAuthenticatorSelected(aaid: String) {
        // No pending request, or one already answered: the tap is ignored.
        val callback = onSelected ?: return
        // Cleared before the call so a quick second tap cannot answer the same request twice.
        onSelected = null
        callback(aaid)
    }

    /**
     * Any AAID not listed gets the authenticator_other title.
     */
    private fun titleOf(aaid: String): String = resources.getString(
        when (aaid) {
            "F1D0#0001" -> R.string.authenticator_pin
            "F1D0#0002" -> R.string.authenticator_fingerprint
            "F1D0#0003" -> R.string.authenticator_biometric
            "F1D0#0004" -> R.string.authenticator_device_passcode
            "F1D0#0005" -> R.string.authenticator_password
            else -> R.string.authenticator_other
        }
    )
}
