/*
 * Builds the list adapter through the injected factory, sends taps to onAuthenticatorSelected and
 * cancel and back to the view model's onCancel. It refreshes the adapter whenever the items flow
 * emits while the view is at least started.
 */
package com.draleto.accessapp.prod.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.FragmentListBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Lists the authenticators the operation offers; the one tapped goes back through the view model.
 */
@AndroidEntryPoint
class AuthenticatorSelectionFragment : Hilt_AuthenticatorSelectionFragment(R.layout.fragment_list) {
    /**
     * Set on attach, so it is ready by onViewCreated.
     */
    @Inject
    lateinit var listAdapterFactory: AuthenticatorListAdapterFactory

    private val viewModel: AuthenticatorSelectionViewModel by activityViewModels()
    private val binding by viewBindings(FragmentListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter per view, so a rebuilt view starts from the current list.
        val adapter = listAdapterFactory.create(viewModel) { viewModel.onAuthenticatorSelected(it) }
        binding.title.setText(R.string.main_screens_authenticator_selection)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.primaryButton.isVisible = false
        binding.secondaryButton.setText(R.string.main_screens_cancel)
        // Before askAuthenticatorSelection runs onCancel is null and the button does nothing.
        binding.secondaryButton.setOnClickListener { viewModel.onCancel?.invoke() }
        // A StateFlow gives its current value to each new collector, so rows already loaded appear
        // at once; collection pauses below STARTED and resumes with the latest list.
        viewModel.items.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { adapter.refresh() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The stored callback itself, so back and the cancel button act alike; null before any
     * request.
     */
    override fun onBackClicked(): (() -> Unit)? = viewModel.onCancel
}
