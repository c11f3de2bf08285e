/*
 * Builds the system prompt options. Both prompts share the same title-like resources and a
 * description taken from the account store, so they always name the same account text.
 */
package com.draleto.accessapp.prod.util

import android.content.res.Resources

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions

import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.services.account.AccountStore

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The texts of the system prompts for biometrics and the device passcode; the description names
 * the account being used.
 */
@Singleton
class BiometricPromptOptionsUtils @Inject constructor(
    private val resources: Resources,
    private val accountStore: AccountStore,
) {
    /**
     * The strings are read on each call, so a change of locale shows up in the next prompt.
     */
    fun biometricPromptOptions(username: String?): BiometricPromptOptions =
        BiometricPromptOptions.builder()
            .title(resources.getString(R.string.biometric_prompt_title))
            .description(description(username))
            .cancelButtonText(resources.getString(R.string.biometric_prompt_cancel))
            .build()

    /**
     * Unlike the biometric prompt, this one sets no cancel button text.
     */
    fun devicePasscodePromptOptions(username: String?): DevicePasscodePromptOptions =
        DevicePasscodePromptOptions.builder()
            .title(resources.getString(R.string.device_passcode_prompt_title))
            .description(description(username))
            .build()

    /**
     * Uses the first stored account whose username matches. With an account "alice" whose
     * description is null, or no such account, the text is "alice"; a null username with no match
     * gives "".
     */
    private fun description(username: String?): String =
        accountStore.accounts.firstOrNull { it.username == username }?.description ?: username.orEmpty()
}
