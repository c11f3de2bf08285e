package com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode

import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.services.qrcode.CameraCalculationUtil
import com.draleto.accessapp.prod.util.SingleLiveEvent
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import javax.inject.Inject

/**
 * Hands camera frames to the barcode scanner and posts the value of the first QR code found; the
 * frames after it are ignored.
 */
class QrCodeFragmentViewModel @Inject constructor(
    private val cameraCalculationUtil: CameraCalculationUtil,
    private val barcodeDetector: BarcodeScanner,
) : ViewModel() {

    val qrCodeLiveData = SingleLiveEvent<String>()

    @Volatile
    private var found = false

    fun scan(frame: InputImage) {
        if (found) return
        barcodeDetector.process(frame).addOnSuccessListener { barcodes ->
            val value = barcodes.firstOrNull { it.format == Barcode.FORMAT_QR_CODE }?.rawValue
            if (value != null && !found) {
                found = true
                qrCodeLiveData.value = value
            }
        }
    }
}
