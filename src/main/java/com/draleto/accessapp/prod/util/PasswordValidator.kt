package com.draleto.accessapp.prod.util

import android.content.res.Resources

import com.draleto.accessapp.prod.R

import javax.inject.Inject

/**
 * Checks a new password and its confirmation before they reach the SDK.
 */
class PasswordValidator @Inject constructor(private val resources: Resources) {
    /**
     * The message for the first rule broken, or null when the password is accepted. With an old
     * password given, the new one must differ from it.
     */
    fun getErrorMessage(password: CharArray, confirmation: CharArray, oldPassword: CharArray? = null): String? = when {
        password.isEmpty() -> resources.getString(R.string.error_password_empty)
        !password.contentEquals(confirmation) -> resources.getString(R.string.error_password_confirmation_mismatch)
        oldPassword != null && oldPassword.contentEquals(password) -> resources.getString(R.string.error_password_same_as_old)
        else -> null
    }
}
