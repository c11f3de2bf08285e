package com.draleto.accessapp.prod.ui.settings

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import ch.nevis.mobile.sdk.api.operation.OperationError
import com.draleto.accessapp.prod.NavigationSettingsActivityDirections
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory
import com.draleto.accessapp.prod.ui.loading.LoadingDialogFragment
import com.draleto.accessapp.prod.util.LocalizableResource
import com.draleto.accessapp.prod.util.UiHelper

/**
 * Shows the loading screen and the confirmations of running operations over the activity. The
 * operations call from any thread, so the work is posted to the main thread.
 */
class DefaultUiHelper(
    private val activity: FragmentActivity,
    handlerFactory: HandlerFactory
) : UiHelper {
    private val handler = handlerFactory.mainHandler()

    override fun showLoadingScreen() {
        handler.post {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.findFragmentByTag(LOADING_TAG) == null && !fragmentManager.isStateSaved) {
                // Shown at once, so that a hide posted right after finds it.
                LoadingDialogFragment().showNow(fragmentManager, LOADING_TAG)
            }
        }
    }

    override fun hideLoadingScreen() {
        handler.post {
            (activity.supportFragmentManager.findFragmentByTag(LOADING_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    /**
     * The confirmation screen of the activity's navigation answers through a fragment result.
     */
    override fun displayConfirmationDialog(message: LocalizableResource, operationError: OperationError, responseHandler: (Boolean) -> Unit) {
        handler.post {
            val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val fragmentManager = navHostFragment.childFragmentManager
            fragmentManager.setFragmentResultListener(ConfirmationFragment.REQUEST_KEY, activity) { _, result ->
                fragmentManager.clearFragmentResultListener(ConfirmationFragment.REQUEST_KEY)
                responseHandler(result.getBoolean(ConfirmationFragment.CONFIRMED))
            }
            navHostFragment.navController.navigate(
                NavigationSettingsActivityDirections.toConfirmationFragmentToRemoveDataLocally(activity.getString(message.resId), operationError.description())
            )
        }
    }

    private companion object {
        const val LOADING_TAG = "LoadingDialogFragment"
    }
}
