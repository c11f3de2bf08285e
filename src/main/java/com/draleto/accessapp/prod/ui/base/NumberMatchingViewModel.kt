package com.draleto.accessapp.prod.ui.base

import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.base.AccountBannerModel
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import javax.inject.Inject

/**
 * Holds the number the portal shows and checks the one the user enters against it. Activity
 * scoped: whoever asks and the screen share one instance.
 */
class NumberMatchingViewModel @Inject constructor(
    private val accountBannerModelFactory: AccountBannerModelFactory
) : ViewModel() {

    var accountBannerModel: AccountBannerModel? = null
        private set

    private var expectedNumber: String? = null
    private var onResult: ((NumberMatchingResult) -> Unit)? = null

    fun askNumberMatching(username: String, expectedNumber: String, onResult: (NumberMatchingResult) -> Unit) {
        accountBannerModel = accountBannerModelFactory.create(
            AccountBannerModel.Operation.fromFidoUafOperation(FidoUafOperation.AUTHENTICATION), username
        )
        this.expectedNumber = expectedNumber
        this.onResult = onResult
    }

    fun onNumberEntered(number: CharSequence) {
        deliver(
            if (number.toString().trim() == expectedNumber) NumberMatchingResult.ValidNumberMatchingResult
            else NumberMatchingResult.InvalidNumberMatchingResult
        )
    }

    fun onCancel() = deliver(NumberMatchingResult.CancelledNumberMatchingResult)

    /**
     * Each question is answered once; a second tap finds no callback.
     */
    private fun deliver(result: NumberMatchingResult) {
        val callback = onResult ?: return
        onResult = null
        callback(result)
    }
}
