package com.draleto.accessapp.prod.services.qrcode

import android.graphics.Rect

import javax.inject.Inject

/**
 * The geometry of the QR code scanner: the square of the camera picture that is searched.
 */
class CameraCalculationUtil @Inject constructor() {
    /**
     * The centred square whose side is the given share of the picture's shorter side.
     */
    fun scanArea(imageWidth: Int, imageHeight: Int, share: Float = SCAN_AREA_SHARE): Rect {
        val side = (minOf(imageWidth, imageHeight) * share).toInt()
        val left = (imageWidth - side) / 2
        val top = (imageHeight - side) / 2
        return Rect(left, top, left + side, top + side)
    }

    private companion object {
        const val SCAN_AREA_SHARE = 0.7f
    }
}
