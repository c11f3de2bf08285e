package com.draleto.accessapp.prod.ui.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.ConfirmationFragmentBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks whether to go on (to delete credentials from the device, say), showing the error that led
 * here; the answer goes back as a fragment result under REQUEST_KEY.
 */
@AndroidEntryPoint
class ConfirmationFragment @Inject constructor() : Hilt_ConfirmationFragment(R.layout.confirmation_fragment) {

    private val binding: ConfirmationFragmentBinding by viewBindings(ConfirmationFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = ConfirmationFragmentArgs.fromBundle(requireArguments())
        binding.message.text = args.message
        binding.technicalError.text = args.technicalError
        binding.confirmButton.setOnClickListener { answer(true) }
        binding.cancelButton.setOnClickListener { answer(false) }
    }

    /**
     * Back counts as a no.
     */
    override fun onBackClicked(): () -> Unit = { answer(false) }

    private fun answer(confirmed: Boolean) {
        val fragmentManager = parentFragmentManager
        NavHostFragment.findNavController(this).popBackStack()
        fragmentManager.setFragmentResult(REQUEST_KEY, Bundle().apply { putBoolean(CONFIRMED, confirmed) })
    }

    companion object {
        const val REQUEST_KEY = "ConfirmationFragment.requestKey"
        const val CONFIRMED = "confirmed"
    }
}
