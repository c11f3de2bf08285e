/*
 * Shows the new-password and confirmation fields over the activity-scoped SetPasswordViewModel,
 * which the caller prepares with askPasswordsForEnrollment or askPasswordsForPasswordChange. A
 * confirm tap hands both texts to onPasswordsEntered, and the fields are cleared afterwards.
 * passwordError and verificationState flow back into the error text and the confirm button.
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
 * Asks for a new password and its confirmation, for an enrolment or a password change.
 */
@AndroidEntryPoint
class SetPasswordFragment : Hilt_SetPasswordFragment(R.layout.fragment_credentials) {
    private val viewModel: SetPasswordViewModel by activityViewModels()
    private val binding by viewBindings(FragmentCredentialsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.description.setText(R.string.main_screens_set_password_info)
        // Cancel shows only for an enrolment, because a password change leaves onCancel null.
        binding.secondaryButton.isVisible = viewModel.onCancel != null
        binding.secondaryButton.setOnClickListener { viewModel.onCancel?.invoke() }
        // onPasswordsEntered turns both Editables into char arrays before the fields are cleared,
        // so the callback still receives what was typed.
        binding.primaryButton.setOnClickListener {
            viewModel.onPasswordsEntered(binding.firstInput.text, binding.secondInput.text)
            binding.firstInput.text.clear()
            binding.secondInput.text.clear()
        }
        viewModel.passwordError.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.errorText.text = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        // After a tap, confirm is enabled again only when the caller asks anew, because ask resets
        // the state to WAITING_FOR_INPUT.
        viewModel.verificationState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.primaryButton.isEnabled = it == VerificationState.WAITING_FOR_INPUT }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onBackClicked(): (() -> Unit)? = viewModel.onCancel
}
