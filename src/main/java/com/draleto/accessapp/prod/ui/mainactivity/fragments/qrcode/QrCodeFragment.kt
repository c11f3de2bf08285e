/*
 * Scans camera frames for a QR code while the screen is resumed and hands the first code's text to
 * the activity-wide view model. onResume checks for a camera and for the permission. A grant makes
 * startScanning schedule captures on the injected executor, and each frame goes to this fragment's
 * view model. A payload from that view model stops scanning and starts doOutOfBandOperation.
 * onPause also stops scanning, so each onResume starts afresh.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.FragmentMessageBinding
import com.draleto.accessapp.prod.services.permissions.DefaultPermissionHandler
import com.draleto.accessapp.prod.services.permissions.PermissionHandlerFactory
import com.draleto.accessapp.prod.services.qrcode.CameraCapabilities
import com.draleto.accessapp.prod.ui.mainactivity.MainActivityViewModel
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentArgs
import com.draleto.accessapp.prod.util.viewBindings
import com.draleto.accessapp.standin.camera.StandInCamera
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Scans for the QR code of an out-of-band operation while the screen is resumed and the camera
 * permission is granted. The payload found is handed to the main activity's view model.
 */
@AndroidEntryPoint
class QrCodeFragment : Hilt_QrCodeFragment(R.layout.fragment_message) {
    @Inject
    lateinit var permissionHandlerFactory: PermissionHandlerFactory

    @Inject
    lateinit var cameraExecutor: ScheduledExecutorService

    @Inject
    lateinit var cameraCapabilities: CameraCapabilities

    private val viewModel: QrCodeFragmentViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val binding by viewBindings(FragmentMessageBinding::bind)
    private lateinit var permissionHandler: DefaultPermissionHandler
    /**
     * Non-null only while a capture schedule runs.
     */
    private var scanning: ScheduledFuture<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHandler = permissionHandlerFactory.create(this)
        // Tied to the fragment rather than its view, so payloads arrive only while the fragment is
        // started, and the observer outlives a re-created view.
        viewModel.qrCodeLiveData.observe(this) { payload ->
            stopScanning()
            mainActivityViewModel.doOutOfBandOperation(payload, isQrCode = true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.main_screens_scan_qr_code)
        binding.message.setText(R.string.main_screens_scan_qr_code_info)
        binding.primaryButton.setText(R.string.main_screens_cancel)
        binding.primaryButton.setOnClickListener { findNavController().navigate(R.id.backToHomeFragment) }
        binding.secondaryButton.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (!cameraCapabilities.hasCamera(requireContext())) {
            // With no camera there is nothing to scan, so no permission is asked for.
            findNavController().navigate(R.id.backToHomeFragment)
            return
        }
        // On a grant, scanning starts. Otherwise the permission screen opens with the handler's
        // model, and popUpTo with inclusive true drops this screen, so going back from there skips
        // the scanner.
        permissionHandler.requestPermission({ startScanning() }) { model ->
            findNavController().navigate(
                R.id.permissionFragment,
                PermissionFragmentArgs.Builder(model).build().toBundle(),
                NavOptions.Builder().setPopUpTo(R.id.qrCodeFragment, true).build()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        stopScanning()
    }

    private fun startScanning() {
        // Keeps a second grant from starting a second schedule.
        if (scanning != null) return
        // The first capture runs at once, and each later one starts 500 ms after the previous run
        // ends. A null frame is skipped. If a run throws, the executor does not run the task
        // again.
        scanning = cameraExecutor.scheduleWithFixedDelay({
            StandInCamera.captureFrame()?.let { viewModel.scan(InputImage.fromBitmap(it, 0)) }
        }, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS)
    }

    private fun stopScanning() {
        // Passing false lets a capture already running finish, so one more frame may still reach
        // the view model.
        scanning?.cancel(false)
        scanning = null
    }

    private companion object {
        const val FRAME_INTERVAL_MS = 500L
    }
}
