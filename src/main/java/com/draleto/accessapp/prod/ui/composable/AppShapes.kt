package com.draleto.accessapp.prod.ui.composable

import androidx.compose.foundation.shape.CornerBasedShape

/** The app's shapes; AppBaseTheme gives Material's sizes the base one. */
data class AppShapes(
    val baseShape: CornerBasedShape,
    val baseUpperRoundedShape: CornerBasedShape,
    val mediumRoundedShape: CornerBasedShape,
)
