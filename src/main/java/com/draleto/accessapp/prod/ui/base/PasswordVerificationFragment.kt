/*
 * Shows one password field over the activity-scoped PasswordVerificationViewModel, which the
 * caller prepares before the screen appears. The view model is given the fragment's lifecycle in
 * onCreate. A confirm tap hands over the typed characters, clears the field and then starts
 * verification. The error text, focus requests and verification state flow back from the view
 * model into the views. Cancel and back share the view model's onCancel.
 */
package com.draleto.accessapp.prod.ui.base

import android.os.Bundle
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
 * Asks for the password of an authentication or, before a password change, for the old one. The view model is
 * the activity's, set up by whoever asks.
 */
@AndroidEntryPoint
class PasswordVerificationFragment : Hilt_PasswordVerificationFragment(R.layout.fragment_credentials) {
    private val viewModel: PasswordVerificationViewModel by activityViewModels()
    private val binding by viewBindings(FragmentCredentialsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, before any view exists, and passes the fragment's
        // lifecycle rather than the view's.
        viewModel.onFragmentCreation(lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.description.setText(viewModel.screenDescriptionRes)
        binding.secondInput.isVisible = false
        binding.secondaryButton.isVisible = viewModel.onCancel != null
        binding.secondaryButton.setOnClickListener { viewModel.onCancel?.invoke() }
        // The password is copied into a new CharArray before the field is cleared.
        // onConfirmClicked runs only after setPassword, so the value is in place when confirmation
        // is handled.
        binding.primaryButton.setOnClickListener {
            viewModel.setPassword(binding.firstInput.text.toString().toCharArray())
            binding.firstInput.text.clear()
            viewModel.onConfirmClicked()
        }
        viewModel.passwordError.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.errorText.text = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.requestFocusEvent.observe(viewLifecycleOwner) { if (it) binding.firstInput.requestFocus() }
        // Confirm is enabled only in WAITING_FOR_INPUT and stays disabled during PROCESSING and
        // COOL_DOWN.
        viewModel.verificationState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.primaryButton.isEnabled = it == VerificationState.WAITING_FOR_INPUT }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Back runs the same action as the cancel button, or returns null when no cancel is offered.
     */
    override fun onBackClicked(): (() -> Unit)? = viewModel.onCancel
}
