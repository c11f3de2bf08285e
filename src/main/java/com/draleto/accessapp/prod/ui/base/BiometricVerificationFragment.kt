/*
 * Shows a fixed info message with a cancel button; cancel and back both call the onCancel that
 * BiometricVerificationViewModel holds.
 */
package com.draleto.accessapp.prod.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.FragmentMessageBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown behind the system's biometric prompt, with a way to cancel the verification.
 */
@AndroidEntryPoint
class BiometricVerificationFragment : Hilt_BiometricVerificationFragment(R.layout.fragment_message) {
    /**
     * Activity scoped, so it is the instance filled by askBiometricVerification.
     */
    private val viewModel: BiometricVerificationViewModel by activityViewModels()
    private val binding by viewBindings(FragmentMessageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.message.setText(R.string.main_screens_biometric_info)
        binding.primaryButton.isVisible = false
        binding.secondaryButton.setText(R.string.main_screens_cancel)
        // Before any request onCancel is null and the tap does nothing.
        binding.secondaryButton.setOnClickListener { viewModel.onCancel?.invoke() }
    }

    /**
     * Same callback as the cancel button; null before any request.
     */
    override fun onBackClicked(): (() -> Unit)? = viewModel.onCancel
}
