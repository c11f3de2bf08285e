package com.draleto.accessapp.prod.ui.composable

import androidx.compose.ui.unit.Dp

/** The app's sizes, provided by AppBaseTheme through LocalAppDimensions. */
data class AppDimensions(
    val marginTiny: Dp,
    val marginSmall: Dp,
    val marginMedium: Dp,
    val marginLarge: Dp,
    val marginHuge: Dp,
    val marginEnormous: Dp,
    val screenMarginTop: Dp,
    val screenMarginBottom: Dp,
    val screenMarginStart: Dp,
    val screenMarginEnd: Dp,
    val buttonHeight: Dp,
    val shortButtonHeight: Dp,
    val iconHeightTiny: Dp,
    val iconWidthTiny: Dp,
    val iconHeightSmall: Dp,
    val iconWidthSmall: Dp,
    val iconHeightMedium: Dp,
    val iconWidthMedium: Dp,
    val iconHeightLarge: Dp,
    val iconWidthLarge: Dp,
    val inputFieldHeight: Dp,
    val dividerHeight: Dp,
    val validationMessageContainerHeight: Dp,
)
