/*
 * The outcome of pressing done: Success, or Error with a string resource for the message.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.account

import androidx.annotation.StringRes

sealed class UpdateAccountDescriptionResult {
  object Success : UpdateAccountDescriptionResult()
  data class Error(@StringRes val resourceId: Int) : UpdateAccountDescriptionResult()
}
