/*
 * Runs only when the authentication client factory is initialized; otherwise it hands its
 * launching intent to the startup screen and closes. Once running, it gives the view model the nav
 * controller, the nav host's fragment manager and itself, and takes them back in onDestroy. Links,
 * push taps and live push messages reach the view model as out-of-band payloads, whose
 * registration and authentication results come back through two LiveData streams to
 * onOperationResult.
 */
package com.draleto.accessapp.prod.ui.mainactivity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.draleto.accessapp.prod.NavigationMainActivityDirections
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.BaseFragment
import com.draleto.accessapp.prod.base.ToolbarConfiguration
import com.draleto.accessapp.prod.databinding.ActivityMainBinding
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.services.UpdateService
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.base.OperationResultFragment
import com.draleto.accessapp.prod.ui.base.OperationResultType
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult
import com.draleto.accessapp.prod.ui.settings.DefaultUiHelper
import com.draleto.accessapp.prod.ui.startup.StartupActivity
import com.draleto.accessapp.prod.ui.update.UpdateActivity
import com.draleto.accessapp.prod.util.InterAppLinkService
import com.draleto.accessapp.prod.util.UiHelper
import com.draleto.accessapp.prod.util.UserNotifier
import com.draleto.accessapp.prod.util.UserNotifierFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the home screen and every screen of an out-of-band operation started from a link, a QR
 * code or a push message. Results end on the result screen, whose closing leads back home.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var interAppLinkService: InterAppLinkService

    @Inject
    lateinit var handlerFactory: HandlerFactory

    @Inject
    lateinit var updateService: UpdateService

    @Inject
    lateinit var mobileAuthenticationClientFactory: MobileAuthenticationClientFactory

    @Inject
    lateinit var accountStore: AccountStore

    @Inject
    lateinit var userNotifierFactory: UserNotifierFactory

    /**
     * Kept across configuration changes, so each new activity instance registers its own nav
     * controller, fragment manager and lifecycle owner with it in onCreate and removes them in
     * onDestroy.
     */
    val viewModel: MainActivityViewModel by viewModels()

    /**
     * These are set in onCreate only after the client check passes; when that check fails, onPause
     * and onDestroy still run, which is why they test isInitialized first.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var childFragmentManager: FragmentManager
    private lateinit var uiHelper: UiHelper
    private lateinit var userNotifier: UserNotifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an initialized client nothing here can run: the start goes through the launcher
        // first, with the intent that opened this activity.
        if (!mobileAuthenticationClientFactory.isInitialized) {
            // Intent(intent) copies the action, data and extras of the launching intent and
            // setClass only changes the target, so the startup screen gets the same link or push
            // payload.
            startActivity(Intent(intent).setClass(this, StartupActivity::class.java))
            finish()
            return
        }
        lifecycle.addObserver(viewModel)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        childFragmentManager = navHostFragment.childFragmentManager
        navController = navHostFragment.navController

        uiHelper = DefaultUiHelper(this, handlerFactory)
        viewModel.setUiHelper(uiHelper)
        viewModel.setNavigationForUserInteractionDelegate(navController)
        viewModel.setFragmentManagerForUserInteractionDelegate(childFragmentManager)
        viewModel.setLifecycleOwnerForUserInteractionDelegate(this)
        userNotifier = userNotifierFactory.create(lifecycle, this)

        configureAppBar()
        viewModel.registrationLiveData.observe(this) { onOperationResult(it) }
        viewModel.authenticationLiveData.observe(this) { onOperationResult(it) }
        // A push message received while listening starts an out-of-band operation, as a tapped
        // notification does through handleIntent.
        viewModel.listenForPushNotifications(this) { viewModel.doOutOfBandOperation(it.data) }
        // Any result posted under the result screen's request key, whatever its bundle holds,
        // sends navigation back to the home screen.
        childFragmentManager.setFragmentResultListener(OperationResultFragment.REQUEST_KEY, this) { _, _ ->
            navController.navigate(NavigationMainActivityDirections.backToHomeFragment())
        }
        // Enabled from the start, so it replaces default back handling: the shown fragment may
        // supply its own action; failing that the nav back stack is popped, and with nothing left
        // to pop the activity finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The primary navigation fragment is the current destination; a fragment that is
                // not a BaseFragment, or that returns null, supplies no action.
                val onBack = (childFragmentManager.primaryNavigationFragment as? BaseFragment)?.onBackClicked()
                when {
                    onBack != null -> onBack()
                    !navController.popBackStack() -> finish()
                }
            }
        })
        // After a recreation the launching intent was already handled, so handling it again would
        // start its operation a second time.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeOngoingBiometricAuthentication()
        // The check answers through a callback; a required update closes this activity for the
        // update screen, but not while an operation is in progress.
        updateService.checkUpdateRequired { required ->
            if (required && !viewModel.isOperationInProgress) {
                startActivity(Intent(this, UpdateActivity::class.java))
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (::binding.isInitialized) {
            viewModel.pauseOngoingBiometricAuthentication()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::navController.isInitialized) {
            viewModel.stopListeningForPushNotifications(this)
            viewModel.removeLifecycleOwnerForUserInteractionDelegate(this)
            viewModel.removeNavigationForUserInteractionDelegate(navController)
            viewModel.removeFragmentManagerForUserInteractionDelegate(childFragmentManager)
        }
    }

    /**
     * An app link may carry x-callback URLs to return to its caller, and an out-of-band payload;
     * a tapped push notification carries its message's data.
     */
    private fun handleIntent(intent: Intent?) {
        // Stored callbacks are what onOperationResult later uses to answer the calling app; the
        // three checks are independent, so each one that finds data acts on it.
        intentProcessor.appLink(intent)?.let { interAppLinkService.storeCallbacks(it) }
        intentProcessor.extractOutOfBandPayload(intent)?.let { viewModel.doOutOfBandOperation(it) }
        pushNotificationManager.extractPushData(intent)?.let { viewModel.doOutOfBandOperation(it) }
    }

    /**
     * Success answers the caller with SUCCESS and shows only a title; a user cancel answers CANCEL
     * and shows a WARNING with the technical description; any other failure answers ERROR and
     * shows an ERROR with a formatted message as well.
     */
    private fun onOperationResult(result: FidoOperationResult) {
        val directions = when (result) {
            is FidoOperationResult.Success -> {
                userNotifier.success()
                interAppLinkService.returnToCaller(this, InterAppLinkService.CallbackResult.SUCCESS)
                NavigationMainActivityDirections.toOperationResultFragment(getString(result.title), null, null, OperationResultType.SUCCESS)
            }
            is FidoOperationResult.Failure -> {
                userNotifier.error()
                if (result.isUserCanceled) {
                    interAppLinkService.returnToCaller(this, InterAppLinkService.CallbackResult.CANCEL)
                    NavigationMainActivityDirections.toOperationResultFragment(
                        getString(result.title), null, result.errorTechnicalDescription, OperationResultType.WARNING
                    )
                } else {
                    interAppLinkService.returnToCaller(this, InterAppLinkService.CallbackResult.ERROR)
                    NavigationMainActivityDirections.toOperationResultFragment(
                        getString(result.title),
                        getString(result.resourcesForFailure.resId, *result.resourcesForFailure.msgArgs),
                        result.errorTechnicalDescription,
                        OperationResultType.ERROR
                    )
                }
            }
        }
        navController.navigate(directions)
        uiHelper.hideLoadingScreen()
    }

    /**
     * The screen shown decides the toolbar: none, a back arrow, or the home toolbar.
     */
    private fun configureAppBar() {
        setSupportActionBar(binding.toolbar)
        // The title is shown in toolbarTextView from the destination label, so the action bar's
        // own title is turned off; a destination without a label leaves that text empty.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbarTextView.text = destination.label ?: ""
        }
        // With recursive set to false only fragments directly in the nav host's manager change the
        // toolbar. NO_TOOLBAR hides the bar, STANDARD_TOOLBAR (also used for a non-BaseFragment)
        // shows it with an up arrow, and any other value, such as HOME_TOOLBAR, shows it without
        // one.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                val configuration = (f as? BaseFragment)?.getToolbarConfiguration() ?: ToolbarConfiguration.STANDARD_TOOLBAR
                binding.toolbar.isVisible = configuration != ToolbarConfiguration.NO_TOOLBAR
                supportActionBar?.setDisplayHomeAsUpEnabled(configuration == ToolbarConfiguration.STANDARD_TOOLBAR)
            }
        }, false)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow goes through the same back dispatcher as the system back button, so both
        // follow the callback registered in onCreate.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
