/*
 * Refreshes the settings from the stored device information, passing null if there is none, then
 * synchronizes the account store with local data.
 */
package com.draleto.accessapp.prod.ui.mainactivity

private fun updateSettingsAndAccountStoreWithLocalData(model:MainActivityViewModel) {
    val oAppLocalData = model.localData()
    model.settings.updateWithDeviceInformation(
        oAppLocalData.deviceInformation().orElse(null)
    )
    model.accountStore.synchronizeWithLocalData()
}
