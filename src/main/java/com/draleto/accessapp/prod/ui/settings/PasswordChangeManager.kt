/*
 * Starts a password change for one account by building a PasswordChangeFlow and calling start on
 * it. The manager holds only injected dependencies and keeps no state of its own between calls, so
 * each call builds a separate flow. The shorter overload takes the view models from the hosting
 * activity. The longer one lets callers pass their own view model providers.
 */
package com.draleto.accessapp.prod.ui.settings

import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.IoDispatcher
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel
import com.draleto.accessapp.prod.ui.base.SetPasswordViewModel
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.LocalCleanUpUtils
import com.draleto.accessapp.prod.util.PasswordValidator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * All dependencies come from the injector and are handed to each new flow as they are.
 */
class PasswordChangeManager @Inject constructor(
    private val mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
    private val resources: Resources,
    private val passwordValidator: PasswordValidator,
    private val localCleanUpUtils: LocalCleanUpUtils,
    private val accountStore: AccountStore,
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Takes the default path: each provider resolves the view model scoped to the activity it is
     * given. With androidx viewModels, an instance already held by that activity is reused.
     */
    fun changePassword(
        account: Account,
        fragmentManager: FragmentManager,
        navController: NavController
    ) {
        // The lambdas call .value at once, so the view model is fetched when the flow invokes the
        // provider, not later.
        changePassword(
            account = account,
            fragmentManager = fragmentManager,
            navController = navController,
            passwordVerificationViewModelProvider = { componentActivity ->
                componentActivity.viewModels<PasswordVerificationViewModel>().value
            },
            setPasswordViewModelProvider = { componentActivity ->
                componentActivity.viewModels<SetPasswordViewModel>().value
            }
        )
    }

    /**
     * Providers take a ComponentActivity, so the flow decides which activity supplies the view
     * models.
     */
    fun changePassword(
        account: Account,
        fragmentManager: FragmentManager,
        navController: NavController,
        passwordVerificationViewModelProvider: (ComponentActivity) -> PasswordVerificationViewModel,
        setPasswordViewModelProvider: (ComponentActivity) -> SetPasswordViewModel
    ) {
        // A new correlation id is made for every call and handed to the flow.
        val correlationId = AppCenterEvent.createCorrelationId()
        // The factory is asked for an authentication client on every call, before the flow starts,
        // and start runs right after the flow is built.
        PasswordChangeFlow(
            account,
            correlationId,
            fragmentManager,
            navController,
            mobileAuthenticationClientFactory.mobileAuthenticationClient(),
            resources,
            passwordValidator,
            localCleanUpUtils,
            accountStore,
            customUserAgentHeaderProvider,
            ioDispatcher,
            passwordVerificationViewModelProvider,
            setPasswordViewModelProvider
        ).start()
    }
}
