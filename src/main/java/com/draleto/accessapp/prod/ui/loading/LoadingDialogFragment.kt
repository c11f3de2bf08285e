package com.draleto.accessapp.prod.ui.loading

import android.os.Bundle
import com.draleto.accessapp.prod.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment displaying loading state.
 */
@AndroidEntryPoint
class LoadingDialogFragment : Hilt_LoadingDialogFragment(R.layout.loading) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
        // Only code can close this dialog; back presses and outside touches are ignored.
        isCancelable = false
    }

    override fun dismissAllowingStateLoss() {
        // Run pending fragment transactions first, then dismiss on the view's message queue.
        parentFragmentManager.executePendingTransactions()

        // requireView() throws if the dialog's view does not exist yet.
        requireView().post {
            super.dismissAllowingStateLoss()
        }
    }
}
