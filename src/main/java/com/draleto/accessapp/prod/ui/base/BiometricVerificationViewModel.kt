/*
 * askBiometricVerification records a banner for the user and operation and the cancel callback the
 * screen calls; each call replaces both.
 */
package com.draleto.accessapp.prod.ui.base

import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.base.AccountBannerModel
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import javax.inject.Inject

/**
 * Backs the screen shown behind the system's biometric prompt. Activity scoped.
 */
class BiometricVerificationViewModel @Inject constructor(
    private val accountBannerModelFactory: AccountBannerModelFactory
) : ViewModel() {

    var accountBannerModel: AccountBannerModel? = null
        private set

    var onCancel: (() -> Unit)? = null
        private set

    fun askBiometricVerification(username: String, operation: FidoUafOperation, onCancel: () -> Unit) {
        // Unlike the selection screen, a username is required here, so a banner is always built.
        accountBannerModel = accountBannerModelFactory.create(AccountBannerModel.Operation.fromFidoUafOperation(operation), username)
        this.onCancel = onCancel
    }
}
