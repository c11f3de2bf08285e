/*
 * Refreshes settings with the device information from the model's local data, then synchronizes
 * the account store.
 */
package com.draleto.accessapp.prod.ui.mainactivity

private fun updateSettingsAndAccountStoreWithLocalData(model:MainActivityViewModel) {
    val localData = model.localData()
    model.settings.updateWithDeviceInformation(
        localData.deviceInformation().orElse(null)
    )
    model.accountStore.synchronizeWithLocalData()
}
