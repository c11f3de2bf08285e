/*
 * Builds the advanced settings rows: first a section of switches, each reading a flag from
 * Settings and writing it back at once when toggled, then a section of information rows. Each
 * information row shows a label over its value and copies the value under that label when tapped.
 * The Firebase project and device name rows appear only when a value exists, and each account gets
 * a row of its own.
 */
package com.draleto.accessapp.prod.ui.settings

import android.content.res.Resources
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.util.Clipboard
import com.draleto.accessapp.prod.util.ConfigUrlService
import com.draleto.accessapp.prod.util.FirebaseInformationProvider
import com.draleto.accessapp.prod.util.MetaDataProvider
import javax.inject.Inject

/**
 * The switches of the app's test features, stored in [Settings], and what the app and its SDK
 * know about this installation: server, facet ID, Firebase project and device, each copied when
 * tapped, and the accounts.
 */
class AdvancedSettingsViewModel @Inject constructor(
    private val settings: Settings,
    private val configUrlService: ConfigUrlService,
    private val metaDataProvider: MetaDataProvider,
    private val accountStore: AccountStore,
    private val resources: Resources,
    private val mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
    private val firebaseInformationProvider: FirebaseInformationProvider,
    private val clipboard: Clipboard,
) : AbstractSettingsViewModel() {

    /**
     * Reads every value anew, so a rebuilt list shows the settings and accounts as they are now.
     */
    override fun createItemViewModels(): List<SettingsItemViewModel> {
        val items = mutableListOf<SettingsItemViewModel>()
        items += HeaderViewModel(R.string.settings_screen_section_test_features_header, R.id.settings_header_testing)
        // Each switch starts from the stored value and writes the new one as soon as it is
        // toggled, with no save step.
        items += FeatureFlagViewModel(
            title = R.string.settings_screen_test_features_allow_device_passcode_fallback,
            setting = settings.allowDevicePasscodeAsFallback,
            switchViewId = R.id.settings_allow_device_passcode_fallback,
            onSwitchToggle = { settings.allowDevicePasscodeAsFallback = it },
        )
        items += FeatureFlagViewModel(
            title = R.string.settings_screen_test_features_biometric_credentials_removed_upon_change,
            setting = settings.biometricCredentialsRemovedUponChange,
            switchViewId = R.id.settings_biometric_credentials_removed_upon_change,
            onSwitchToggle = { settings.biometricCredentialsRemovedUponChange = it },
        )
        items += FeatureFlagViewModel(
            title = R.string.settings_screen_section_test_features_allow_class2_sensors,
            setting = settings.allowClass2Sensors,
            switchViewId = R.id.settings_allow_class2_sensors,
            onSwitchToggle = { settings.allowClass2Sensors = it },
        )
        items += FeatureFlagViewModel(
            title = R.string.settings_screen_test_features_allow_device_passcode_authenticator,
            setting = settings.allowDevicePasscodeAuthenticator,
            switchViewId = R.id.settings_allow_device_passcode_authenticator,
            onSwitchToggle = { settings.allowDevicePasscodeAuthenticator = it },
        )
        items += FeatureFlagViewModel(
            title = R.string.settings_screen_test_features_allow_password_authenticator,
            setting = settings.allowPasswordAuthenticator,
            switchViewId = R.id.settings_allow_password_authenticator,
            onSwitchToggle = { settings.allowPasswordAuthenticator = it },
        )
        // The last switch of the section, so it draws no separator below it.
        items += FeatureFlagViewModel(
            title = R.string.settings_screen_test_features_allow_advanced_settings_menu,
            setting = settings.isAdvancedSettingsMenuEnabled,
            isSeparatorVisible = false,
            switchViewId = R.id.settings_allow_advanced_settings_screen,
            onSwitchToggle = { settings.isAdvancedSettingsMenuEnabled = it },
        )

        items += HeaderViewModel(R.string.settings_screens_information_header)
        // The default server base URL, shown as a string.
        items += information(resources.getString(R.string.settings_screens_server), configUrlService.defaultServerBaseUrl().toString())
        items += information(resources.getString(R.string.settings_screens_facet_id), metaDataProvider.facetId)
        // Left out when no Firebase project ID is known.
        firebaseInformationProvider.projectId()?.let {
            items += information(resources.getString(R.string.settings_screens_firebase_project), it)
        }
        // The SDK's local data may hold no device information; orElse(null) turns that case into
        // null, and the row is left out.
        mobileAuthenticationClientFactory.mobileAuthenticationClient().localData().deviceInformation().orElse(null)?.let {
            items += information(resources.getString(R.string.settings_screens_device_name), it.name())
        }
        // One row per account, with no tap action: the username, then its server base URL followed
        // by its sorted AAIDs, so two AAIDs B and A show as the URL, a space, then "A, B".
        accountStore.getAccounts().forEach { account ->
            items += FeatureTextViewModel(account.username, "${account.serverBaseUrl} ${account.registeredAuthenticators.sorted().joinToString()}")
        }
        return items
    }

    /**
     * The title puts the label on one line and the value on the next, and the command carries
     * both, so the copy stores the value under its label.
     */
    private fun information(label: String, value: String) =
        ActionViewModel(
            title = "$label\n$value",
            command = SettingsViewCommand.CopyToClipboard(label, value),
            onClickAction = ::copy,
        )

    /**
     * Every information row hands over a CopyToClipboard; any other command is ignored.
     */
    private fun copy(command: SettingsViewCommand) {
        if (command is SettingsViewCommand.CopyToClipboard) {
            clipboard.copy(command.label, command.text)
        }
    }
}
