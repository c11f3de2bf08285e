/*
 * Hides the primary button, sends cancel and back to the view model's onCancel, and copies the
 * view model's message flow into the message text while the view is started.
 */
package com.draleto.accessapp.prod.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.BaseFragment
import com.draleto.accessapp.prod.databinding.FragmentMessageBinding
import com.draleto.accessapp.prod.util.viewBindings
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Asks for a fingerprint touch and shows why a touch failed. It has no injected members; its view
 * model is the activity's.
 */
class FingerprintVerificationFragment : BaseFragment(R.layout.fragment_message) {
    /**
     * Activity scoped, so messages set through onRecoverableError on this instance reach the
     * screen.
     */
    private val viewModel: FingerprintVerificationViewModel by activityViewModels()
    private val binding by viewBindings(FragmentMessageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryButton.isVisible = false
        binding.secondaryButton.setText(R.string.main_screens_cancel)
        binding.secondaryButton.setOnClickListener { viewModel.onCancel?.invoke() }
        // The StateFlow replays its current value, so the instruction set by
        // askFingerprintVerification shows at once and later failure reasons replace it; before
        // any request it is empty.
        viewModel.message.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.message.text = it }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onBackClicked(): (() -> Unit)? = viewModel.onCancel
}
