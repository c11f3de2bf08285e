/*
 * askTransactionConfirmation stores the account banner, the text rendered from HTML and the two
 * callbacks. The fragment reads the text and reports presses, and answer() turns them into at most
 * one callback call per request.
 */
package com.draleto.accessapp.prod.ui.authentication

import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.base.AccountBannerModel
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import com.draleto.accessapp.prod.util.HtmlTextUtils
import javax.inject.Inject

/**
 * Holds the transaction text the user is asked to confirm and the two answers. Activity scoped.
 */
class TransactionConfirmationViewModel @Inject constructor(
    private val htmlTextUtils: HtmlTextUtils,
    private val accountBannerModelFactory: AccountBannerModelFactory,
) : ViewModel() {

    var accountBannerModel: AccountBannerModel? = null
        private set

    /**
     * Empty until askTransactionConfirmation runs.
     */
    var transactionText: CharSequence = ""
        private set

    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun askTransactionConfirmation(username: String, transactionConfirmationData: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
        accountBannerModel = accountBannerModelFactory.create(
            AccountBannerModel.Operation.fromFidoUafOperation(FidoUafOperation.AUTHENTICATION), username
        )
        // The data is read as HTML, so its markup shows as styled text, not as tags.
        transactionText = htmlTextUtils.fromHtml(transactionConfirmationData)
        this.onConfirm = onConfirm
        this.onCancel = onCancel
    }

    fun onConfirmClicked() = answer(onConfirm)

    fun onCancelClicked() = answer(onCancel)

    /**
     * Only the first answer counts.
     */
    private fun answer(callback: (() -> Unit)?) {
        // Both are cleared before the call, so a second tap, or a press made from inside the
        // callback, finds null and does nothing until the next request.
        onConfirm = null
        onCancel = null
        callback?.invoke()
    }
}
