package com.draleto.accessapp.prod.util

import android.content.ClipData
import android.content.ClipboardManager

import com.draleto.accessapp.prod.R

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Copies text to the clipboard. From Android 13 the system confirms a copy itself; before, a toast
 * does.
 */
@Singleton
class Clipboard @Inject constructor(
    private val clipboardManager: ClipboardManager,
    private val androidApiUtils: AndroidApiUtils,
    private val toaster: Toaster,
) {
    fun copy(label: String, text: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
        if (!androidApiUtils.isApi33OrLater()) {
            toaster.show(R.string.services_copied_to_clipboard)
        }
    }
}
