/*
 * Blocks the app while an update is required. The message layout shows the update text, and its
 * one button asks UpdateService to start the update. Each resume checks again, and once no update
 * is required, StartupActivity is restarted and this screen closes.
 */
package com.draleto.accessapp.prod.ui.update

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.FragmentMessageBinding
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory
import com.draleto.accessapp.prod.services.UpdateService
import com.draleto.accessapp.prod.ui.startup.StartupActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown instead of the app while an update is forced. Its button starts Play's update; once no
 * update is required any more, the app starts again.
 */
@AndroidEntryPoint
class UpdateActivity : Hilt_UpdateActivity() {
    @Inject
    lateinit var updateService: UpdateService

    @Inject
    lateinit var handlerFactory: HandlerFactory

    /**
     * Assigned in onCreate; touching it before then throws.
     */
    private lateinit var binding: FragmentMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.message.setText(R.string.main_screens_update_info)
        binding.primaryButton.setText(R.string.main_screens_update)
        // The request code is only passed through to UpdateService.
        binding.primaryButton.setOnClickListener { updateService.startUpdate(this, UPDATE_REQUEST_CODE) }
        // Only one action is offered, so the second button of the shared layout is hidden.
        binding.secondaryButton.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Running in onResume rather than onCreate makes the check repeat whenever the user comes
        // back, for example from the update flow.
        updateService.checkUpdateRequired { required ->
            if (!required) {
                // Posting to the main handler puts startActivity and finish on the main thread,
                // whatever thread the callback runs on.
                handlerFactory.mainHandler().post {
                    startActivity(Intent(this, StartupActivity::class.java))
                    finish()
                }
            }
        }
    }

    private companion object {
        const val UPDATE_REQUEST_CODE = 1
    }
}
