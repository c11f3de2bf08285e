/*
 * Builds the settings screen as an ordered list of row view models and wipes all local app data
 * before restarting the process. createItemViewModels calls the private add*Section helpers in a
 * fixed order, and each appends rows built from Settings, AccountStore, the URI template expander
 * and the Play Services helper. Clickable rows do not act on their own: each posts a
 * SettingsViewCommand to settingsActionLiveData for the screen to handle.
 * resetDataAndRestartApplication removes authenticators and files on a background coroutine, then
 * switches to the main dispatcher to relaunch the app and end the process.
 */
package com.draleto.accessapp.prod.ui.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import ch.nevis.mobile.sdk.api.metadata.MetaData
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.util.AndroidApiUtils
import com.draleto.accessapp.prod.util.GooglePlayServicesAvailabilityHelper
import com.draleto.accessapp.prod.util.uritemplate.ConfigUriTemplateExpander
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The primary constructor also takes the Runtime whose exit(0) ends the process after a reset.
 * Every other dependency is kept as a private property and read each time the item list is
 * rebuilt.
 */
class SettingsViewModel(
    private val settings: Settings,
    private val accountStore: AccountStore,
    private val configUriTemplateExpander: ConfigUriTemplateExpander,
    private val context: Context,
    private val googlePlayServicesAvailabilityHelper: GooglePlayServicesAvailabilityHelper,
    private val androidApiUtils: AndroidApiUtils,
    private val mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
    private val runtime: Runtime,
) : AbstractSettingsViewModel() {

    /**
     * Hilt uses this constructor and passes the process's own Runtime from Runtime.getRuntime() to
     * the primary constructor.
     */
    @Inject
    constructor(
        settings: Settings,
        accountStore: AccountStore,
        configUriTemplateExpander: ConfigUriTemplateExpander,
        @ApplicationContext context: Context,
        googlePlayServicesAvailabilityHelper: GooglePlayServicesAvailabilityHelper,
        androidApiUtils: AndroidApiUtils,
        mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
    ) : this(
        settings,
        accountStore,
        configUriTemplateExpander,
        context,
        googlePlayServicesAvailabilityHelper,
        androidApiUtils,
        mobileAuthenticationClientFactory,
        Runtime.getRuntime(),
    )

    /**
     * Rows are appended in the order they should appear, so reordering these calls reorders the
     * screen. The optional "more" section lies between about and version only when cloud logging
     * is enabled, and the reset button is always the last row.
     */
    override fun createItemViewModels(): List<SettingsItemViewModel> {
        val allItems = mutableListOf<SettingsItemViewModel>()
        addAccountsSection(allItems)
        addDeviceSection(allItems)
        addAboutSection(allItems)
        if (settings.isCloudLoggingEnabled) {
            addMoreSection(allItems)
        }
        addVersionSection(allItems)
        addResetSection(allItems)
        return allItems
    }

    /**
     * Works in three steps that must stay in order. It deletes SDK authenticators, then files,
     * then preferences, and only after that writes the reset flag, restarts and exits. If the flag
     * were written before clearAllPreferences, the clear would erase it, and calling exit before
     * startActivity would end the process without relaunching it.
     */
    fun resetDataAndRestartApplication(context: Context) {
        CoroutineScope(Dispatchers.Default).launch {
            //Clear all the local data and cache
            val localData = mobileAuthenticationClientFactory.mobileAuthenticationClient().localData()
            localData.accounts().forEach { name ->
                localData.deleteAuthenticator(name.username())
            }
            // The parent of the cache directory is taken as the app's private data root. Every
            // entry in it except "lib" is deleted recursively, and the Boolean results from
            // deleteFile are ignored, so a partial failure does not stop the reset.
            val parentDir = context.cacheDir.parent
            if (parentDir != null) {
                val privateDir = File(parentDir)
                if (privateDir.exists()) {
                    // list() returns null if the directory cannot be read, and in that case no
                    // files are deleted.
                    privateDir.list()?.forEach { fileName ->
                        if (fileName != "lib") {
                            deleteFile(File(privateDir, fileName))
                        }
                    }
                }
            }
            settings.clearAllPreferences()

            // Set previousAppReset to "true", then restart the application on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                settings.setPreviousAppReset("true")
                val pm = context.packageManager
                // makeRestartActivityTask builds an intent that clears the task and starts the
                // package's launch activity fresh. If the package has no launch intent, the
                // component passed in is null.
                context.startActivity(Intent.makeRestartActivityTask(pm.getLaunchIntentForPackage(context.packageName)?.component))
                runtime.exit(0)
            }
        }
    }

    /**
     * Adds the accounts header followed by the rows from addAccountItems for the accounts
     * currently stored.
     */
    private fun addAccountsSection(allItems: MutableList<SettingsItemViewModel>) {
        allItems += HeaderViewModel(R.string.settings_screen_section_accounts_header, R.id.settings_header_accounts)
        addAccountItems(allItems, accountStore.getAccounts())
    }

    /**
     * An empty set produces a single "no accounts" text row. Otherwise one DisplayAccountViewModel
     * is added per account, in the set's iteration order, and selecting it posts its command to
     * settingsActionLiveData.
     */
    private fun addAccountItems(viewModels: MutableList<SettingsItemViewModel>, accounts: Set<Account>) {
        if (accounts.isEmpty()) {
            viewModels += TextViewModel(R.string.settings_screen_account_no_accounts, textId = R.id.settings_no_account_defined)
            with("") {
                if (isNotBlank()) {
                    viewModels +=
                        ActionViewModel(
                            title = context.getString(R.string.settings_screen_registration_title),
                            idResId = R.id.settings_open_registration_page,
                            command = SettingsViewCommand.OpenBrowserWithUrl(configUriTemplateExpander.expand(this)),
                            onClickAction = { command -> settingsActionLiveData.postValue(command) },
                        )
                }
            }
        } else {
            accounts.forEach { account ->
                viewModels +=
                    DisplayAccountViewModel(
                        account,
                        R.id.settings_account,
                        onItemSelected = { command -> settingsActionLiveData.postValue(command) },
                    )
            }
        }
    }

    /**
     * A non-blank device name becomes a navigable row that opens deviceInformationFragment. A
     * blank or whitespace-only name shows a "no device information" text row instead.
     */
    private fun addDeviceSection(allItems: MutableList<SettingsItemViewModel>) {
        val deviceName = settings.deviceName
        allItems += HeaderViewModel(R.string.settings_screen_section_device_header, R.id.settings_header_device)
        if (deviceName.isNotBlank()) {
            allItems +=
                ActionViewModel(
                    title = settings.deviceName,
                    navigationArrowVisible = true,
                    idResId = R.id.settings_device_information,
                    command = SettingsViewCommand.NavigateTo(R.id.deviceInformationFragment),
                    onClickAction = { command -> settingsActionLiveData.postValue(command) },
                )
        } else {
            allItems +=
                TextViewModel(textRes = R.string.settings_screen_section_no_device_information, textId = R.id.settings_no_device_information)
        }
    }

    /**
     * Adds the privacy policy and help rows, whose URLs are expanded from their {lang} templates
     * when the list is built. After them it adds at most one warning row about push notifications.
     */
    private fun addAboutSection(viewModels: MutableList<SettingsItemViewModel>) {
        viewModels += HeaderViewModel(R.string.settings_screen_section_about_header, R.id.settings_header_about)
        viewModels +=
            ActionViewModel(
                title = context.getString(R.string.settings_screen_privacy_policy_title),
                idResId = R.id.settings_privacy_policy,
                command = SettingsViewCommand.NavigateToUrl(
                    configUriTemplateExpander.expand("https://portal.example/app/terms.html?lang={lang}"),
                    R.id.privacyPolicyFragment,
                ),
                onClickAction = { command -> settingsActionLiveData.postValue(command) },
            )
        if ("https://portal.example/app/help.html?lang={lang}".isNotBlank()) {
            viewModels +=
                ActionViewModel(
                    title = context.getString(R.string.settings_screen_help_title),
                    idResId = R.id.settings_help,
                    command =
                        SettingsViewCommand.NavigateToUrl(
                            configUriTemplateExpander.expand("https://portal.example/app/help.html?lang={lang}"),
                            R.id.helpFragment,
                        ),
                    onClickAction = { command -> settingsActionLiveData.postValue(command) },
                )
        }
        // getMessageToDisplay returns a string resource id or null. The branches of when are tried
        // in order and only the first match adds a row. If Play Services reports a problem, that
        // message is shown and the permission check is skipped.
        val playServicesErrorMessage = googlePlayServicesAvailabilityHelper.getMessageToDisplay(context)
        when {
            playServicesErrorMessage != null -> {
                viewModels +=
                    TextViewModel(
                        textRes = playServicesErrorMessage,
                        drawable = R.drawable.exclamation_icon,
                        appearance = R.style.Body2,
                    )
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so the
            // missing-permission warning is considered only on those devices and only when push
            // notifications are configured.
            androidApiUtils.isApi33OrLater()
                && googlePlayServicesAvailabilityHelper.pushNotificationsAreConfigured() -> {
                if (!hasPushNotificationPermissions()) {
                    viewModels +=
                        TextViewModel(
                            textRes = R.string.missing_push_notifications_permissions,
                            drawable = R.drawable.exclamation_icon,
                            appearance = R.style.Body2,
                        )
                }
            }
        }
    }

    /**
     * Adds a single editable switch for sending diagnostics. Toggling it writes straight through
     * to settings.sendDiagnostics, with no command posted.
     */
    private fun addMoreSection(allItems: MutableList<SettingsItemViewModel>) {
        allItems += HeaderViewModel(R.string.settings_screen_section_more_header, R.id.settings_header_more)
        allItems +=
            FeatureFlagViewModel(
                title = R.string.settings_screen_send_diagnostics_title,
                setting = settings.sendDiagnostics,
                subtitle = context.getString(R.string.settings_screen_send_diagnostics_description),
                editable = true,
                visible = true,
                switchViewId = R.id.settings_send_diagnostics,
                onSwitchToggle = { toggleState -> settings.sendDiagnostics = toggleState },
            )
    }

    /**
     * The SDK version is read from the SDK's MetaData at build time.
     */
    private fun addVersionSection(allItems: MutableList<SettingsItemViewModel>) {
        val nevisSdkVersion = MetaData.mobileAuthenticationVersion().toString()
        // trimMargin strips the leading whitespace and the '|' from the second line. The result is
        // two lines: the app version label with the fixed build string, then the SDK version label
        // with the SDK version.
        val versionText =
            "${context.getString(R.string.settings_screen_app_version)} 2.12.02436\n\t\t\t\t|${context.getString(R.string.settings_screen_nevis_sdk_version)} $nevisSdkVersion"
                .trimMargin()

        // Selecting the footer posts a NavigateTo command for advancedSettingsFragment. The footer
        // also receives the Settings instance.
        allItems +=
            FooterViewModel(
                value = versionText,
                settings,
                containerId = R.id.settings_version,
                action = SettingsViewCommand.NavigateTo(R.id.advancedSettingsFragment),
                onItemSelected = { command -> settingsActionLiveData.postValue(command) },
            )
    }

    /**
     * Clicking the button only posts SettingsViewCommand.ResetData. Handling that command is left
     * to whoever observes settingsActionLiveData.
     */
    private fun addResetSection(allItems: MutableList<SettingsItemViewModel>) {
        allItems +=
            ButtonViewModel(
                textRes = R.string.settings_screen_reset_all_data,
                redistId = R.color.error,
                deleteId = R.id.settings_delete_button,
                command = SettingsViewCommand.ResetData,
                onClickAction = { command -> settingsActionLiveData.postValue(command) },
            )
    }

    /**
     * Each editable field validates the typed text on every change and writes to Settings only
     * when the text passes. Invalid text is ignored and the stored value stays as it was.
     */
    private fun addTestingSection(allItems: MutableList<SettingsItemViewModel>) {
        allItems += HeaderViewModel(R.string.settings_screen_section_test_features_header, R.id.settings_header_testing)
        allItems +=
            EditableValueViewModel(
                R.string.settings_screen_test_features_maximum_account_number,
                value = settings.maximumAccountNumber.toString(),
                editTextId = R.id.settings_maximum_account_number,
            ) { newElementCount ->
                //on text changed
                val newMaxNumber = newElementCount.trim()
                // The value must be all digits and above zero. For example, "0" and "-3" are
                // rejected, and " 12 " is trimmed and stored as 12.
                if (newMaxNumber.isNotBlank() && TextUtils.isDigitsOnly(newMaxNumber) && newMaxNumber.toInt() > 0) {
                    settings.maximumAccountNumber = newMaxNumber.toInt()
                }
            }

        allItems +=
            EditableValueViewModel(
                R.string.settings_screen_test_features_callbackurl_timeout_in_seconds,
                value = settings.callbackUrlTimeoutInSeconds.toString(),
                editTextId = R.id.settings_callbackurl_timeout_in_seconds,
            ) { newCallbackUrlTimoutInSeconds ->
                //on text changed
                if (newCallbackUrlTimoutInSeconds.trim().isNotBlank() && TextUtils.isDigitsOnly(newCallbackUrlTimoutInSeconds.trim())) {
                    settings.callbackUrlTimeoutInSeconds = newCallbackUrlTimoutInSeconds.trim().toInt()
                }
            }

        allItems +=
            EditableValueViewModel(
                R.string.settings_screen_test_features_pin_min_length,
                value = settings.pinMinLength.toString(),
                editTextId = R.id.settings_pin_min_length,
            ) { minPinLength ->
                val trimmedText = minPinLength.trim()
                // Accepts only values from 4 to 20. If the new minimum is above the current
                // maximum, the maximum is raised to match. For example, with min 6 and max 5,
                // entering 8 sets both to 8.
                if (trimmedText.isNotBlank() && TextUtils.isDigitsOnly(trimmedText) && (trimmedText.toInt() in 4..20)) {
                    settings.pinMinLength = trimmedText.toInt()
                    if (settings.pinMaxLength < settings.pinMinLength) {
                        settings.pinMaxLength = settings.pinMinLength
                    }
                }
            }

        allItems +=
            EditableValueViewModel(
                R.string.settings_screen_test_features_pin_max_length,
                value = settings.pinMaxLength.toString(),
                editTextId = R.id.settings_pin_max_length,
            ) { maxPinLength ->
                val trimmedText = maxPinLength.trim()
                // This mirrors the minimum field. When the new maximum is below the minimum, the
                // minimum is lowered to match. For example, with min 10, entering 6 sets both to
                // 6, which keeps min ≤ max.
                if (trimmedText.isNotBlank() && TextUtils.isDigitsOnly(trimmedText) && (trimmedText.toInt() in 4..20)) {
                    settings.pinMaxLength = trimmedText.toInt()
                    if (settings.pinMaxLength < settings.pinMinLength) {
                        settings.pinMinLength = settings.pinMaxLength
                    }
                }
            }

        // The second argument is the hint text showing the expected comma-separated name=value
        // format. The entered text is stored after trimming, with no check of its format.
        allItems +=
            EditableValueViewModel(
                R.string.settings_screen_test_features_request_headers,
                "header1=value1,header2=value2",
                value = settings.requestHeaders,
                editTextId = R.id.settings_request_headers,
            ) { requestHeaders ->
                settings.requestHeaders = requestHeaders.trim()
            }

        allItems +=
            FeatureFlagViewModel(
                title = R.string.settings_screen_test_features_allow_device_passcode_fallback,
                setting = settings.allowDevicePasscodeAsFallback,
                editable = true,
                visible = true,
                switchViewId = R.id.settings_allow_device_passcode_fallback,
                onSwitchToggle = { settings.allowDevicePasscodeAsFallback = it },
            )

        allItems +=
            FeatureFlagViewModel(
                title = R.string.settings_screen_test_features_biometric_credentials_removed_upon_change,
                setting = settings.biometricCredentialsRemovedUponChange,
                editable = true,
                visible = true,
                switchViewId = R.id.settings_biometric_credentials_removed_upon_change,
                onSwitchToggle = { settings.biometricCredentialsRemovedUponChange = it },
            )

        // This switch and the next three are created with editable = false but are still visible.
        allItems +=
            FeatureFlagViewModel(
                title = R.string.settings_screen_section_test_features_allow_class2_sensors,
                setting = settings.allowClass2Sensors,
                editable = false,
                visible = true,
                switchViewId = R.id.settings_allow_class2_sensors,
                onSwitchToggle = { settings.allowClass2Sensors = it },
            )

        allItems +=
            FeatureFlagViewModel(
                title = R.string.settings_screen_test_features_allow_device_passcode_authenticator,
                setting = settings.allowDevicePasscodeAuthenticator,
                editable = false,
                visible = true,
                switchViewId = R.id.settings_allow_device_passcode_authenticator,
                onSwitchToggle = { settings.allowDevicePasscodeAuthenticator = it },
            )
        allItems +=
            FeatureFlagViewModel(
                title = R.string.settings_screen_test_features_allow_password_authenticator,
                setting = settings.allowPasswordAuthenticator,
                editable = false,
                visible = true,
                switchViewId = R.id.settings_allow_password_authenticator,
                onSwitchToggle = { settings.allowPasswordAuthenticator = it },
            )
        allItems +=
            FeatureFlagViewModel(
                title = R.string.settings_screen_test_features_allow_advanced_settings_menu,
                setting = settings.isAdvancedSettingsMenuEnabled,
                editable = false,
                visible = true,
                switchViewId = R.id.settings_allow_advanced_settings_screen,
                onSwitchToggle = { settings.isAdvancedSettingsMenuEnabled = it },
            )

        // Clicking posts SettingsViewCommand.CrashApplication, and the observer carries it out.
        allItems +=
            ButtonViewModel(
                textRes = R.string.settings_screen_crash_application,
                redistId = R.color.error,
                deleteId = R.id.settings_crash_application_button,
                command = SettingsViewCommand.CrashApplication,
                onClickAction = { command -> settingsActionLiveData.postValue(command) },
            )
    }

    /**
     * Compares the app's POST_NOTIFICATIONS grant state with PERMISSION_GRANTED.
     */
    private fun hasPushNotificationPermissions() =
        (
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
            )

    /**
     * Deletes depth-first and returns true only if the file and everything beneath it were
     * removed. The non-short-circuit `and` still tries every child after a failure. For example,
     * if child a fails and child b succeeds, b is gone, the directory is kept, and the result is
     * false. When list() returns null, it is treated as empty and the directory delete is
     * attempted.
     */
    private fun deleteFile(file: File): Boolean {
        return if (file.isDirectory) {
            (
                file.list()?.fold(true) { acc, subEntry ->
                    /* Returns true if the file or directory is successfully deleted
                       This deletes the files/folders from inside first and then the Parent folders as call is recursive
                     */
                    acc and deleteFile(File(file, subEntry))
                } ?: true
                ).let {
                // Delete the directory itself only if all its entries were deleted
                if (it) file.delete() else false
            }
        } else {
            // A plain file, or a path that no longer exists, goes straight to File.delete, which
            // returns false if nothing was removed.
            file.delete()
        }
    }
}
