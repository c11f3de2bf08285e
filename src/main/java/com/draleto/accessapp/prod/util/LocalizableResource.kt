package com.draleto.accessapp.prod.util

import androidx.annotation.StringRes

/**
 * A text given by its string resource, resolved by whoever shows it.
 */
data class LocalizableResource(@StringRes val resId: Int)
