package com.draleto.accessapp.prod.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import dagger.hilt.android.qualifiers.ApplicationContext

import java.security.MessageDigest

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What identifies this app to a FIDO server: its facet ID, the SHA-256 hash of the app's signing
 * certificate as "android:apk-key-hash:<base64 without padding>".
 */
@Singleton
class MetaDataProvider @Inject constructor(@ApplicationContext private val context: Context) {
    val facetId: String by lazy {
        val signingInfo = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
        val certificate = signingInfo?.apkContentsSigners?.firstOrNull()?.toByteArray() ?: ByteArray(0)
        val hash = MessageDigest.getInstance("SHA-256").digest(certificate)
        "android:apk-key-hash:" + Base64.encodeToString(hash, Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
