/*
 * Uses the credentials layout with one numeric field, passes its content to
 * NumberMatchingViewModel on confirm, and sends both cancel and back to onCancel.
 */
package com.draleto.accessapp.prod.ui.base

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.FragmentCredentialsBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the number the portal shows, so that the authentication is tied to the session the user
 * started.
 */
@AndroidEntryPoint
class NumberMatchingFragment : Hilt_NumberMatchingFragment(R.layout.fragment_credentials) {
    private val viewModel: NumberMatchingViewModel by activityViewModels()
    private val binding by viewBindings(FragmentCredentialsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.description.setText(R.string.main_screens_number_matching_info)
        // Sets only the keyboard type; the text itself is not checked here.
        binding.firstInput.inputType = InputType.TYPE_CLASS_NUMBER
        // Only one value is needed, so the second field is hidden.
        binding.secondInput.isVisible = false
        // The text is read at click time and passed as it is, even when empty.
        binding.primaryButton.setOnClickListener { viewModel.onNumberEntered(binding.firstInput.text) }
        binding.secondaryButton.setOnClickListener { viewModel.onCancel() }
    }

    /**
     * Back acts like the cancel button.
     */
    override fun onBackClicked(): (() -> Unit) = { viewModel.onCancel() }
}
