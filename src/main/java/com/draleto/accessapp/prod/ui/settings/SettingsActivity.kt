/*
 * Sets up the settings navigation host and connects the activity-scoped SettingsActivityViewModel
 * to it. The view model gets the UI helper, the nav controller, the child fragment manager and
 * this activity as lifecycle owner, and onDestroy removes each one again. Results of operations
 * the view model runs come back through two LiveData streams, including results of out-of-band
 * operations started by push messages. Each result ends on the operation result screen or in a
 * navigation. Dismissed result screens and saved descriptions arrive as fragment results on the
 * nav host's child fragment manager.
 */
package com.draleto.accessapp.prod.ui.settings

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.draleto.accessapp.prod.NavigationSettingsActivityDirections
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.BaseFragment
import com.draleto.accessapp.prod.base.ToolbarConfiguration
import com.draleto.accessapp.prod.databinding.ActivitySettingsBinding
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.base.OperationResultFragmentArgs
import com.draleto.accessapp.prod.ui.base.OperationResultType
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationData
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult
import com.draleto.accessapp.prod.ui.mainactivity.fragments.account.UpdateAccountDescriptionFragment
import com.draleto.accessapp.prod.util.UiHelper
import com.draleto.accessapp.prod.util.UserNotifier
import com.draleto.accessapp.prod.util.UserNotifierFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the settings screens and the operations started from them (PIN and password change,
 * removal of accounts and authenticators) or by a push message while they show.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), FragmentResultListener {
    private lateinit var binding: ActivitySettingsBinding

    private lateinit var navController: NavController
    /**
     * The nav host's child manager, where the destination fragments live; fragment results,
     * lifecycle callbacks and the primary navigation fragment all come from it.
     */
    private lateinit var childFragmentManager: FragmentManager
    private lateinit var userNotifier: UserNotifier

    /**
     * Readable from outside but set only in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiHelper: UiHelper
        private set

    val viewModel: SettingsActivityViewModel by viewModels()

    @Inject
    lateinit var handlerFactory: HandlerFactory

    @Inject
    lateinit var mobileAuthenticationClientFactory: MobileAuthenticationClientFactory

    @Inject
    lateinit var accountStore: AccountStore

    @Inject
    lateinit var userNotifierFactory: UserNotifierFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as an observer, so the view model receives this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws if the layout has no NavHostFragment under navHost.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        childFragmentManager = navHostFragment.childFragmentManager
        navController = navHostFragment.navController

        uiHelper = DefaultUiHelper(this, handlerFactory)
        viewModel.setUiHelper(uiHelper)
        viewModel.setNavigationForUserInteractionDelegate(navController)
        viewModel.setFragmentManagerForUserInteractionDelegate(childFragmentManager)
        viewModel.setLifecycleOwnerForUserInteractionDelegate(this)

        userNotifier = userNotifierFactory.create(lifecycle, this)
        // Results for both keys go to onFragmentResult while this activity is at least started.
        childFragmentManager.setFragmentResultListener(OPERATION_RESULT_REQUEST_KEY, this, this)
        childFragmentManager.setFragmentResultListener(UpdateAccountDescriptionFragment.REQUEST_KEY, this, this)
        viewModel.authenticationLiveData.observe(this, ObserverAdapter(::onOperationResult))
        viewModel.deregistrationLiveData.observe(this, ObserverAdapter(::onDeregistrationResult))
        // The data of each push message starts an out-of-band operation in the view model.
        viewModel.listenForPushNotifications(this, PushNotificationMessageListener { viewModel.doOutOfBandOperation(it.data) })

        setSupportActionBar(binding.toolbar)
        // A destination without a label leaves the previous title in place.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { binding.toolbarTextView.text = it }
        }
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // Fragments that are not a BaseFragment leave the toolbar as it was; the callbacks
                // are not recursive, so they see only the nav host's direct children.
                val configuration = (f as? BaseFragment)?.getToolbarConfiguration() ?: return
                binding.toolbar.visibility = if (configuration == ToolbarConfiguration.NO_TOOLBAR) View.GONE else View.VISIBLE
                supportActionBar?.setDisplayHomeAsUpEnabled(configuration == ToolbarConfiguration.STANDARD_TOOLBAR)
            }
        }, false)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })

        // The settings act through the SDK client, which the start of the app initializes.
        if (!mobileAuthenticationClientFactory.isInitialized) {
            // finish does not end onCreate, so the setup above has already run and onDestroy
            // undoes it as usual.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopListeningForPushNotifications(this)
        viewModel.removeLifecycleOwnerForUserInteractionDelegate(this)
        viewModel.removeNavigationForUserInteractionDelegate(navController)
        viewModel.removeFragmentManagerForUserInteractionDelegate(childFragmentManager)
    }

    /**
     * The toolbar's up arrow does exactly what the back button does.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBack()
        return true
    }

    /**
     * The screen showing decides what back does; otherwise it goes back in the navigation, and
     * leaves the settings from their first screen.
     */
    private fun onBack() {
        // Null when the primary fragment is not a BaseFragment or does not take over back;
        // WebViewFragment, for example, returns a lambda only while its page can go back.
        val onBackClicked = (childFragmentManager.primaryNavigationFragment as? BaseFragment)?.onBackClicked()
        when {
            onBackClicked != null -> onBackClicked()
            // popBackStack returns false on the graph's first screen, which closes the activity.
            !navController.popBackStack() -> finish()
        }
    }

    /**
     * A saved description leads back to the account; a dismissed result screen to the settings.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Any other key is the operation result key, which PasswordChangeFlow takes over for its
        // own result screens and then hands back.
        if (requestKey == UpdateAccountDescriptionFragment.REQUEST_KEY) {
            navController.popBackStack()
        } else {
            navController.navigate(R.id.toSettingsFragment)
        }
    }

    private fun onDeregistrationResult(result: FidoOperationResult) {
        // Null when the result carries no DeregistrationResult; the settings are then shown.
        val username = (result.data as? FidoOperationData.DeregistrationResult)?.username
        if (result is FidoOperationResult.Success) {
            uiHelper.hideLoadingScreen()
            userNotifier.success()
            // Only an authenticator was removed while the account is still stored.
            if (username != null && accountStore.getAccounts().any { it.username == username }) {
                navController.navigate(NavigationSettingsActivityDirections.toAccountFragment(username))
            } else {
                navController.navigate(R.id.toSettingsFragment)
            }
        } else {
            // Failures use the common result screen.
            onOperationResult(result)
        }
    }

    /**
     * Plays the success or error notification, hides the loading screen, then shows the result
     * screen.
     */
    private fun onOperationResult(result: FidoOperationResult) {
        val args = when (result) {
            is FidoOperationResult.Success -> {
                userNotifier.success()
                OperationResultFragmentArgs.Builder(getString(result.title), null, null, OperationResultType.SUCCESS)
            }
            is FidoOperationResult.Failure -> {
                userNotifier.error()
                // A cancelled operation gets a warning with only the technical description and no
                // message.
                if (result.isUserCanceled) {
                    OperationResultFragmentArgs.Builder(getString(result.title), null, result.errorTechnicalDescription, OperationResultType.WARNING)
                } else {
                    // The failure message is formatted with msgArgs spread as its format
                    // arguments.
                    OperationResultFragmentArgs.Builder(
                        getString(result.title),
                        getString(result.resourcesForFailure.resId, *result.resourcesForFailure.msgArgs),
                        result.errorTechnicalDescription,
                        OperationResultType.ERROR
                    )
                }
            }
        }
        uiHelper.hideLoadingScreen()
        navController.navigate(R.id.toOperationResultFragment, args.build().toBundle())
    }

    private companion object {
        /**
         * The same literal PasswordChangeFlow uses, so its temporary listener replaces this
         * activity's listener.
         */
        const val OPERATION_RESULT_REQUEST_KEY = "OperationResultFragment.requestKey"
    }
}
