/*
 * Runs an in-band authentication flow inside a navigation host. On creation it registers the view
 * model as a lifecycle observer and gives it the UI helper, nav controller, child fragment manager
 * and this activity as lifecycle owner. It then starts authentication only if the mobile
 * authentication client factory is initialized. Results arrive through authenticationLiveData: the
 * user is notified, an operation-result screen is shown and the loading screen is hidden. When
 * that screen sends back its fragment result, the back stack is cleared and the task is removed.
 */
package com.draleto.accessapp.prod.ui.authentication

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.ActivityInBandAuthenticationBinding
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.ui.base.OperationResultFragmentArgs
import com.draleto.accessapp.prod.ui.base.OperationResultType
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult
import com.draleto.accessapp.prod.ui.settings.DefaultUiHelper
import com.draleto.accessapp.prod.util.UiHelper
import com.draleto.accessapp.prod.util.UserNotifier
import com.draleto.accessapp.prod.util.UserNotifierFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InBandAuthenticationActivity : Hilt_InBandAuthenticationActivity() {
    private lateinit var binding: ActivityInBandAuthenticationBinding

    private lateinit var navController: NavController
    private lateinit var childFragmentManager: FragmentManager
    private lateinit var userNotifier: UserNotifier

    @Inject
    lateinit var userNotifierFactory: UserNotifierFactory

    private lateinit var uiHelper: UiHelper

    val viewModel: InBandAuthenticationActivityViewModel by viewModels()

    @Inject
    lateinit var mobileAuthenticationClientFactory: MobileAuthenticationClientFactory

    @Inject
    lateinit var handlerFactory: HandlerFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model now receives this activity's lifecycle callbacks, before any of its
        // delegates are set below.
        lifecycle.addObserver(viewModel)

        binding = ActivityInBandAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        childFragmentManager = navHostFragment.childFragmentManager
        navController = navHostFragment.navController

        uiHelper = DefaultUiHelper(this, handlerFactory)

        viewModel.setUiHelper(uiHelper)
        viewModel.setNavigationForUserInteractionDelegate(navController)
        viewModel.setFragmentManagerForUserInteractionDelegate(childFragmentManager)
        viewModel.setLifecycleOwnerForUserInteractionDelegate(this)

        userNotifier = userNotifierFactory.create(lifecycle, this)
        observeSDKEvents()

        if (mobileAuthenticationClientFactory.isInitialized) {
            onMobileAuthenticationClientInitialized()
        } else {
            // Without an initialized client, the activity closes without authenticating and the
            // three delegate registrations made above are undone. The UI helper is left set.
            finish()

            viewModel.removeLifecycleOwnerForUserInteractionDelegate(this)
            viewModel.removeNavigationForUserInteractionDelegate(navController)
            viewModel.removeFragmentManagerForUserInteractionDelegate(childFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopObservingSDKEvents()
    }

    override fun onPause() {
        super.onPause()
        // Passing zero for both animations turns off the transition animation when the activity
        // pauses.
        overridePendingTransition(0, 0)
    }

    private fun onMobileAuthenticationClientInitialized() {
        configureAppBar()
        // The view model survives recreation, for example on rotation, so this guard keeps an
        // operation that is already running from being started again.
        if (!viewModel.isOperationInProgress) {
            viewModel.startAuthentication()
        }
    }

    private fun observeSDKEvents() {
        with(viewModel.authenticationLiveData) {
            observe(this@InBandAuthenticationActivity) { onAuthenticationEvent(it) }
        }
    }

    private fun stopObservingSDKEvents() {
        with(viewModel.authenticationLiveData) {
            removeObservers(this@InBandAuthenticationActivity)
        }
    }

    private fun navigateToOperationResult(bundleBuilder: OperationResultFragmentArgs.Builder) {
        // The listener is registered before navigating so the result screen's response is caught.
        // It clears itself, so it runs once, then pops up to and including the start destination
        // and ends the activity along with its task.
        childFragmentManager.setFragmentResultListener(
            "OperationResultFragment.requestKey",
            this
        ) { _, _ ->
            childFragmentManager.clearFragmentResultListener("OperationResultFragment.requestKey")
            navController.popBackStack(
                navController.graph.startDestinationId,
                true
            )
            finishAndRemoveTask()
        }

        navController.navigate(
            R.id.toOperationResultFragment,
            bundleBuilder.build().toBundle()
        )
    }

    /**
     * A success screen shows only the title, with no message and no technical description.
     */
    private fun navigateToResultScreenAfterAuthenticationSuccess(result: FidoOperationResult.Success) {
        navigateToOperationResult(
            OperationResultFragmentArgs.Builder(
                getString(result.title),
                null,
                null,
                OperationResultType.SUCCESS,
            )
        )
    }

    private fun navigateToErrorScreenAfterAuthenticationError(result: FidoOperationResult.Failure) {
        (if (result.isUserCanceled) {
            OperationResultFragmentArgs.Builder(
                getString(result.title),
                null,
                result.errorTechnicalDescription,
                OperationResultType.WARNING
            )
        } else {
            OperationResultFragmentArgs.Builder(
                getString(result.title),
                getString(
                    result.resourcesForFailure.resId,
                    *result.resourcesForFailure.msgArgs
                ),
                result.errorTechnicalDescription,
                OperationResultType.ERROR
            )
        }).let {
            navigateToOperationResult(it)
        }
    }

    /**
     * A result that is neither Success nor Failure gets no notification or navigation, but the
     * loading screen is still hidden for every event.
     */
    private fun onAuthenticationEvent(result: FidoOperationResult) {
        if (result is FidoOperationResult.Success) {
            userNotifier.success()
            navigateToResultScreenAfterAuthenticationSuccess(result)
        } else if (result is FidoOperationResult.Failure) {
            userNotifier.error()
            navigateToErrorScreenAfterAuthenticationError(result)
        }
        uiHelper.hideLoadingScreen()
    }

    private fun configureAppBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The toolbar text follows each destination's label. A destination without a label leaves
        // the previous title in place.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { destinationTitle ->
                binding.toolbarTextView.text = destinationTitle.toString()
            }
        }
    }
}
