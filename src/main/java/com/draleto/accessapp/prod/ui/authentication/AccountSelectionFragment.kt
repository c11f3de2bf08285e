/*
 * Lets the user pick one of the stored accounts and reports the outcome through the fragment
 * result API. The activity-scoped view model observes this fragment's lifecycle and publishes the
 * chosen username. The fragment wraps that username, or a cancel from the secondary button or
 * back, in a serializable result under REQUEST_KEY, and toResult reads it back on the caller's
 * side. The adapter rereads the view model's rows each time the view resumes.
 */
package com.draleto.accessapp.prod.ui.authentication

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.FragmentListBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Lists the stored accounts; the one tapped, or a cancellation, is sent as a fragment result
 * under REQUEST_KEY.
 */
@AndroidEntryPoint
class AccountSelectionFragment : Hilt_AccountSelectionFragment(R.layout.fragment_list) {
    companion object {
        const val REQUEST_KEY = "AccountSelectionFragment.requestKey"
        private const val RESULT = "result"

        /**
         * A missing result, or one of another type, counts as a cancellation, so the caller always
         * gets one of the two results.
         */
        fun toResult(bundle: Bundle): AccountSelectionResult =
            bundle.getSerializable(RESULT) as? AccountSelectionResult ?: AccountSelectionResult.CancelledAccountSelectionResult
    }

    /**
     * Serializable so that it can travel in the result Bundle under RESULT.
     */
    sealed class AccountSelectionResult : Serializable {
        data class SuccessfulAccountSelectionResult(val username: String) : AccountSelectionResult()
        object CancelledAccountSelectionResult : AccountSelectionResult()
    }

    @Inject
    lateinit var listAdapterFactory: AccountListAdapterFactory

    /**
     * Scoped to the activity, so the fragment and its adapter work on the instance the activity
     * holds.
     */
    private val viewModel: AccountSelectionViewModel by activityViewModels()
    private val binding by viewBindings(FragmentListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model rebuilds its rows on resume, before the list reads them below.
        lifecycle.addObserver(viewModel)
        viewModel.accountSelectionLiveData.observe(this) {
            send(AccountSelectionResult.SuccessfulAccountSelectionResult(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = listAdapterFactory.create(viewModel)
        binding.title.setText(R.string.main_screens_account_selection)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.primaryButton.isVisible = false
        binding.secondaryButton.setText(R.string.main_screens_cancel)
        binding.secondaryButton.setOnClickListener { send(AccountSelectionResult.CancelledAccountSelectionResult) }
        // Rereads the rows on every resume of the view, so rows the view model has rebuilt reach
        // the list.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = adapter.refresh()
        })
    }

    /**
     * Back counts as a cancellation, the same as the secondary button.
     */
    override fun onBackClicked(): (() -> Unit) = { send(AccountSelectionResult.CancelledAccountSelectionResult) }

    /**
     * A later send under the same key replaces an earlier result that no listener has taken yet.
     */
    private fun send(result: AccountSelectionResult) = setFragmentResult(REQUEST_KEY, bundleOf(RESULT to result))
}
