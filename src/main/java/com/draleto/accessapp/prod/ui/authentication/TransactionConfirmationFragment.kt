/*
 * Fills a shared message layout with the text TransactionConfirmationViewModel holds and routes
 * both buttons and the back key to that view model, where only the first answer takes effect.
 */
package com.draleto.accessapp.prod.ui.authentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.FragmentMessageBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the transaction the server asks the user to confirm, with confirm and cancel.
 */
@AndroidEntryPoint
class TransactionConfirmationFragment : Hilt_TransactionConfirmationFragment(R.layout.fragment_message) {
    /**
     * Activity scoped, so this is the instance askTransactionConfirmation filled; a
     * fragment-scoped one would still hold empty text.
     */
    private val viewModel: TransactionConfirmationViewModel by activityViewModels()
    private val binding by viewBindings(FragmentMessageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.main_screens_transaction_confirmation)
        // Read once when the view is created; text set after that shows only when the view is
        // rebuilt.
        binding.message.text = viewModel.transactionText
        binding.primaryButton.setText(R.string.main_screens_confirm)
        binding.primaryButton.setOnClickListener { viewModel.onConfirmClicked() }
        binding.secondaryButton.setText(R.string.main_screens_cancel)
        binding.secondaryButton.setOnClickListener { viewModel.onCancelClicked() }
    }

    /**
     * Back is treated as cancel and reaches the same answer path as the cancel button.
     */
    override fun onBackClicked(): (() -> Unit) = { viewModel.onCancelClicked() }
}
