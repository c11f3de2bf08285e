package com.draleto.accessapp.prod.ui.composable

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The app's colours beside Material's scheme, provided by AppBaseTheme through LocalExtendedColors. */
data class ExtendedColors(
    val colors: ColorScheme,
    val textPrimary: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textHint: Color,
    val backgroundPrimary: Color,
    val backgroundSecondary: Color = Color.Unspecified,
    val backgroundTertiary: Color,
    val backgroundInverse: Color = Color.Unspecified,
    val interactionPrimary: Color,
    val interactionPrimaryText: Color,
    val interactionDisabled: Color,
    val interactionDisabledText: Color,
    val interactionShadow: Color,
    val divider: Color,
    val scanningFillColor: Color,
)
