/*
 * Shows one numeric, masked field over the activity-scoped PinVerificationViewModel, which the
 * caller prepares before the screen appears. The view model receives the fragment's lifecycle in
 * onCreate. On confirm it gets the field's text, and the field is cleared right after. pinError
 * and verificationState flow back into the error text and the confirm button. The cancel button
 * and back both use the view model's onCancel.
 */
package com.draleto.accessapp.prod.ui.base

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.FragmentCredentialsBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Asks for the PIN of an authentication or, before a PIN change, for the old PIN. The view model is
 * the activity's, set up by whoever asks.
 */
@AndroidEntryPoint
class PinVerificationFragment : Hilt_PinVerificationFragment(R.layout.fragment_credentials) {
    private val viewModel: PinVerificationViewModel by activityViewModels()
    private val binding by viewBindings(FragmentCredentialsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance and passes the fragment's lifecycle, not the
        // view's.
        viewModel.onFragmentCreation(lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.description.setText(viewModel.screenDescriptionRes)
        // The field accepts digits only and shows them masked. Unlike SetPinFragment, no length
        // filter is set here.
        binding.firstInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding.secondInput.isVisible = false
        binding.secondaryButton.isVisible = viewModel.onCancel != null
        binding.secondaryButton.setOnClickListener { viewModel.onCancel?.invoke() }
        // The Editable itself is passed and then cleared in place. onPinEntered must therefore
        // read or copy it before returning, or anything it keeps by reference will be empty.
        binding.primaryButton.setOnClickListener {
            viewModel.onPinEntered(binding.firstInput.text)
            binding.firstInput.text.clear()
        }
        viewModel.pinError.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.errorText.text = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Confirm can be tapped only while the state is WAITING_FOR_INPUT.
        viewModel.verificationState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.primaryButton.isEnabled = it == VerificationState.WAITING_FOR_INPUT }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onBackClicked(): (() -> Unit)? = viewModel.onCancel
}
