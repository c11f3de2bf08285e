/*
 * Decides where the app goes at launch. The update check runs first and may hand off to the update
 * screen; otherwise the SDK client is set up, reusing it when already set up. Once it is ready,
 * migration and account synchronization run in that order, an optional Play services warning is
 * toasted, and MainActivity takes over with the launch intent.
 */
package com.draleto.accessapp.prod.ui.startup

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.services.UpdateService
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.services.migration.MigrationService
import com.draleto.accessapp.prod.ui.mainactivity.MainActivity
import com.draleto.accessapp.prod.ui.update.UpdateActivity
import com.draleto.accessapp.prod.util.GooglePlayServicesAvailabilityHelper
import com.draleto.accessapp.prod.util.Ln
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher. When no update is forced it initializes the SDK client, brings the stored settings
 * and accounts up to date, and opens the main activity with the intent the app was opened with.
 */
@AndroidEntryPoint
class StartupActivity : Hilt_StartupActivity() {
    /**
     * The injected fields are only usable after super.onCreate, where Hilt fills them.
     */
    @Inject
    lateinit var mobileAuthenticationClientFactory: MobileAuthenticationClientFactory

    @Inject
    lateinit var migrationService: MigrationService

    @Inject
    lateinit var updateService: UpdateService

    @Inject
    lateinit var accountStore: AccountStore

    @Inject
    lateinit var googlePlayServicesAvailabilityHelper: GooglePlayServicesAvailabilityHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result arrives through a callback, so this activity stays on screen until it
        // answers; a forced update ends startup here.
        updateService.checkUpdateRequired { required ->
            if (required) {
                startActivity(Intent(this, UpdateActivity::class.java))
                // Finishing removes the launcher from the back stack, so backing out of the update
                // screen does not land here.
                finish()
            } else {
                initializeClient()
            }
        }
    }

    private fun initializeClient() {
        // A second launch within the same process skips initialize and goes straight on.
        if (mobileAuthenticationClientFactory.isInitialized) {
            onClientInitialized()
            return
        }
        // Both callbacks switch to the UI thread before touching the activity; on failure nothing
        // is started and the activity just finishes, so the app closes.
        mobileAuthenticationClientFactory.initialize(
            onSuccess = { runOnUiThread { onClientInitialized() } },
            onError = { error ->
                Ln.e(TAG, "The SDK client could not be initialized: ", error)
                runOnUiThread { finish() }
            }
        )
    }

    private fun onClientInitialized() {
        migrationService.migrate()
        accountStore.synchronizeWithLocalData()
        // getMessageToDisplay returns null unless push is configured and Play services are not
        // usable, so usually no toast appears.
        googlePlayServicesAvailabilityHelper.getMessageToDisplay(this)?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        // Copying the launch intent keeps its action, data and extras, so an app link reaches
        // MainActivity; setClass only changes the target.
        startActivity(Intent(intent).setClass(this, MainActivity::class.java))
        finish()
    }

    private companion object {
        const val TAG = "StartupActivity"
    }
}
