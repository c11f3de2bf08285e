/*
 * Starts a PIN change for an account by building a PinChangeFlow from the injected dependencies
 * plus the caller's navigation objects, then starting it right away. Both changePin overloads end
 * in the longer one, which differs only in how the two view models are obtained from an activity.
 * The manager keeps no state between calls, so each call gets its own flow.
 */
package com.draleto.accessapp.prod.ui.settings

import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.IoDispatcher
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.base.PinVerificationViewModel
import com.draleto.accessapp.prod.ui.base.SetPinViewModel
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.LocalCleanUpUtils
import com.draleto.accessapp.prod.util.PinValidator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The injected collaborators are only stored and handed on unchanged to each new flow.
 */
class PinChangeManager @Inject constructor(
    private val mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
    private val resources: Resources,
    private val pinValidator: PinValidator,
    private val localCleanUpUtils: LocalCleanUpUtils,
    private val accountStore: AccountStore,
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
    private val settings: Settings,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Looks up both view models with activity.viewModels and forces the Lazy with value, so
     * repeated lookups on one activity return the same activity-scoped instances.
     */
    fun changePin(
        account: Account,
        fragmentManager: FragmentManager,
        navController: NavController
    ) {
        changePin(
            account,
            fragmentManager,
            navController,
            { activity -> activity.viewModels<PinVerificationViewModel>().value },
            { activity -> activity.viewModels<SetPinViewModel>().value }
        )
    }

    /**
     * The provider lambdas are given to the flow as they are; this method never calls them itself.
     */
    fun changePin(
        account: Account,
        fragmentManager: FragmentManager,
        navController: NavController,
        pinVerificationViewModelProvider: (ComponentActivity) -> PinVerificationViewModel,
        setPinViewModelProvider: (ComponentActivity) -> SetPinViewModel
    ) {
        // A new correlation id is made on every call, so two PIN changes started one after another
        // never share one.
        val correlationId = AppCenterEvent.createCorrelationId()
        // The authentication client is requested from the factory here, once for each call.
        val pinChangeFlow = PinChangeFlow(
            account = account,
            correlationId = correlationId,
            fragmentManager = fragmentManager,
            navController = navController,
            mobileAuthenticationClient = mobileAuthenticationClientFactory.mobileAuthenticationClient(),
            resources = resources,
            pinValidator = pinValidator,
            localCleanUpUtils = localCleanUpUtils,
            accountStore = accountStore,
            customUserAgentHeaderProvider = customUserAgentHeaderProvider,
            settings = settings,
            ioDispatcher = ioDispatcher,
            pinVerificationViewModelProvider = pinVerificationViewModelProvider,
            setPinViewModelProvider = setPinViewModelProvider
        )
        // No reference to the flow is kept after it starts, so it cannot be reached or cancelled
        // through this manager.
        pinChangeFlow.start()
    }
}
