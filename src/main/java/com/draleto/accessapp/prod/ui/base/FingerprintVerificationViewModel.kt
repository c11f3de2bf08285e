package com.draleto.accessapp.prod.ui.base

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.AccountBannerModel
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Backs the fingerprint screen: the instruction, replaced by the reason when a touch fails.
 * Activity scoped.
 */
class FingerprintVerificationViewModel @Inject constructor(
    private val accountBannerModelFactory: AccountBannerModelFactory,
    private val resources: Resources,
) : ViewModel() {

    var accountBannerModel: AccountBannerModel? = null
        private set

    var onCancel: (() -> Unit)? = null
        private set

    private val _message = MutableStateFlow("")
    val message = _message.asStateFlow()

    fun askFingerprintVerification(username: String, operation: FidoUafOperation, onCancel: () -> Unit) {
        accountBannerModel = accountBannerModelFactory.create(AccountBannerModel.Operation.fromFidoUafOperation(operation), username)
        this.onCancel = onCancel
        _message.value = resources.getString(R.string.fingerprint_verification_screen_info)
    }

    /**
     * A failed touch: shows its reason, or a plain retry hint when the SDK gives none.
     */
    fun onRecoverableError(description: String?) {
        _message.value = description ?: resources.getString(R.string.fingerprint_verification_screen_retry)
    }
}
