/*
 * Fills the result screen from its navigation arguments and ends it through one path.
 * OperationResultFragmentArgs supplies the colour strip, title, message and technical details.
 * OperationResultViewModel runs the count-down: its secondsLeft drives the secondary button's
 * label, and its countDownFinished calls close(). The close button, back and the end of the
 * count-down all go through close(), so whoever opened the screen gets the same empty result
 * however it ends.
 */
package com.draleto.accessapp.prod.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.ToolbarConfiguration
import com.draleto.accessapp.prod.databinding.FragmentMessageBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shows how an operation ended. Closing it, by the button, by back or when its count-down ends,
 * sends an empty result under REQUEST_KEY; whoever opened it decides where to go next.
 */
@AndroidEntryPoint
class OperationResultFragment : Hilt_OperationResultFragment(R.layout.fragment_message) {
    companion object {
        const val REQUEST_KEY = "OperationResultFragment.requestKey"
    }

    /**
     * viewModels() scopes this to the fragment, so a count-down in progress survives a
     * configuration change but ends with the screen.
     */
    private val viewModel: OperationResultViewModel by viewModels()
    private val binding by viewBindings(FragmentMessageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = OperationResultFragmentArgs.fromBundle(requireArguments())
        binding.indicator.isVisible = true
        binding.indicator.setBackgroundResource(
            when (args.resultType) {
                OperationResultType.SUCCESS -> R.color.main_screens_success
                OperationResultType.WARNING -> R.color.main_screens_warning
                OperationResultType.ERROR -> R.color.main_screens_error
            }
        )
        binding.title.text = args.title
        binding.message.text = args.description
        binding.details.text = args.technicalError
        binding.primaryButton.setText(R.string.main_screens_close)
        binding.primaryButton.setOnClickListener { close() }
        binding.secondaryButton.isVisible = false
        // The secondary button doubles as the count-down label. It shows while more than zero
        // seconds are left, for example 3, then 2, then 1, and hides at 0, which is also the value
        // before any count-down starts.
        viewModel.secondsLeft.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.secondaryButton.isVisible = it > 0; binding.secondaryButton.text = getString(R.string.main_screens_close_in, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.countDownFinished.observe(viewLifecycleOwner) { close() }
        // This runs on every view creation. The view model ignores the call once a job exists, so
        // a rebuilt view follows the running count-down instead of restarting it.
        viewModel.startCountDown(args.countDownTime)
    }

    override fun onBackClicked(): (() -> Unit) = { close() }

    override fun getToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.NO_TOOLBAR

    private fun close() = setFragmentResult(REQUEST_KEY, bundleOf())
}
