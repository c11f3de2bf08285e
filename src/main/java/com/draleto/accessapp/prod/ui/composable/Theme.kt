/*
 * Builds the app's Compose theme. Color and dimension resources are resolved into a Material3
 * light color scheme, an ExtendedColors holder and an AppDimensions holder. The two holders are
 * published through static composition locals, and MaterialTheme wraps the content. While
 * composing outside layout preview, it also paints the status bar with the primary color. The
 * private defaults at the end are what the locals return when read without AppBaseTheme above
 * them.
 */
package com.draleto.accessapp.prod.ui.composable

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.compose.runtime.CompositionLocalProvider
import com.draleto.accessapp.prod.R

/**
 * The factory lambda runs only when a value is read with no provider in scope, so it returns the
 * Color.Unspecified defaults. Static locals do not track individual reads, so a new provided value
 * recomposes the whole subtree beneath it.
 */
val LocalExtendedColors = staticCompositionLocalOf { DefaultExtendedColors }
/**
 * Without AppBaseTheme above it, callers get the hard-coded dp values from DefaultAppDimensions
 * instead of the dimen resources.
 */
val LocalAppDimensions = staticCompositionLocalOf { DefaultAppDimensions }

@Composable
fun AppBaseTheme(
    content: @Composable () -> Unit
) {
    // colorResource reads the current configuration, so the scheme follows resource qualifiers.
    // Some slots share a resource: onPrimary and onSecondary both use interaction_primary_text,
    // and background and surface both use background_primary. The scrim reuses the scanning tint
    // that also feeds scanningFillColor.
    val colors = lightColorScheme(
        primary = colorResource(id = R.color.primary),
        onPrimary = colorResource(id = R.color.interaction_primary_text),
        secondary = colorResource(id = R.color.secondary),
        onSecondary = colorResource(id = R.color.interaction_primary_text),
        error = colorResource(R.color.error),
        background = colorResource(id = R.color.background_primary),
        surface = colorResource(id = R.color.background_primary),
        onSurface = colorResource(id = R.color.text_primary),
        surfaceVariant = colorResource(id = R.color.background_secondary),
        onSurfaceVariant = colorResource(id = R.color.text_primary),
        scrim = colorResource(id = R.color.qrcode_scanning_background_tint),
    )

    // textPrimary and backgroundPrimary are read from the scheme above, so they follow changes to
    // onSurface and background.
    val extendedColors = ExtendedColors(
        colors = colors,
        textPrimary = colors.onSurface,
        textSecondary = colorResource(R.color.text_secondary),
        textTertiary = colorResource(R.color.text_tertiary),
        textHint = colorResource(R.color.text_placeholder),
        backgroundPrimary = colors.background,
        backgroundTertiary = colorResource(R.color.background_tertiary),
        interactionPrimary = colorResource(R.color.interaction_primary),
        interactionPrimaryText = colorResource(R.color.interaction_primary_text),
        interactionDisabled = colorResource(R.color.interaction_disabled),
        interactionDisabledText = colorResource(R.color.interaction_disabled_text),
        interactionShadow = colorResource(R.color.interaction_shadow),
        divider = colorResource(R.color.divider),
        scanningFillColor = colorResource(R.color.qrcode_scanning_background_tint),
    )

    // Each dimensionResource converts the resource value to Dp. These resolved values replace
    // DefaultAppDimensions for everything composed inside this theme.
    val dimensions = AppDimensions(
        marginTiny = dimensionResource(R.dimen.margin_tiny),
        marginSmall = dimensionResource(R.dimen.margin_small),
        marginMedium = dimensionResource(R.dimen.margin_medium),
        marginLarge = dimensionResource(R.dimen.margin_large),
        marginHuge = dimensionResource(R.dimen.margin_huge),
        marginEnormous = dimensionResource(R.dimen.margin_enormous),
        screenMarginTop = dimensionResource(R.dimen.screen_margin_top),
        screenMarginBottom = dimensionResource(R.dimen.screen_margin_bottom),
        screenMarginStart = dimensionResource(R.dimen.screen_margin_start),
        screenMarginEnd = dimensionResource(R.dimen.screen_margin_end),
        buttonHeight = dimensionResource(R.dimen.button_height),
        shortButtonHeight = dimensionResource(R.dimen.short_button_height),
        iconHeightTiny = dimensionResource(R.dimen.icon_height_tiny),
        iconWidthTiny = dimensionResource(R.dimen.icon_width_tiny),
        iconHeightSmall = dimensionResource(R.dimen.icon_height_small),
        iconWidthSmall = dimensionResource(R.dimen.icon_width_small),
        iconHeightMedium = dimensionResource(R.dimen.icon_height_medium),
        iconWidthMedium = dimensionResource(R.dimen.icon_width_medium),
        iconHeightLarge = dimensionResource(R.dimen.icon_height_large),
        iconWidthLarge = dimensionResource(R.dimen.icon_width_large),
        inputFieldHeight = dimensionResource(R.dimen.input_field_height),
        dividerHeight = dimensionResource(R.dimen.divider_height),
        validationMessageContainerHeight = dimensionResource(R.dimen.validation_message_container_height)
    )

    // Small, medium and large all get the square baseShape. extraSmall and extraLarge are not
    // passed, so they keep Material's own defaults.
    val shapes = Shapes(
        small = DefaultAppShapes.baseShape,
        medium = DefaultAppShapes.baseShape,
        large = DefaultAppShapes.baseShape,
    )

    // statusBar color fix
    val view = LocalView.current
    // In layout preview the view is in edit mode and has no real window, so the status bar work is
    // skipped there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the bar color is applied again
        // whenever the primary color changes.
        SideEffect {
            // The safe cast gives null when the view's context is not an Activity, and then the
            // status bar is left unchanged.
            val window = (view.context as? Activity)?.window
            if (window != null) {
                window.statusBarColor = colors.primary.toArgb()
                WindowCompat.getInsetsController(window, view).apply {
                    // False asks for light status bar icons, so they stay readable against the
                    // primary color.
                    isAppearanceLightStatusBars = false // for set darker color
                }
            }
        }
    }

    // Both locals are provided outside MaterialTheme, so any composable in the content can read
    // LocalExtendedColors.current and LocalAppDimensions.current next to MaterialTheme values.
    CompositionLocalProvider(
        LocalExtendedColors provides extendedColors,
        LocalAppDimensions provides dimensions
    ) {
        // The content receives the resource-based scheme, the square shapes and the Typography
        // value together.
        MaterialTheme(
            colorScheme = colors,
            shapes = shapes,
            typography = Typography,
            content = content,
        )
    }
}

/**
 * This holder also sets backgroundSecondary and backgroundInverse, which AppBaseTheme does not
 * pass. Color.Unspecified lets many Compose color parameters fall back to their own defaults.
 */
private val DefaultExtendedColors = ExtendedColors(
    colors = lightColorScheme(),
    textPrimary = Color.Unspecified,
    textSecondary = Color.Unspecified,
    textTertiary = Color.Unspecified,
    textHint = Color.Unspecified,
    backgroundPrimary = Color.Unspecified,
    backgroundSecondary = Color.Unspecified,
    backgroundTertiary = Color.Unspecified,
    backgroundInverse = Color.Unspecified,
    interactionPrimary = Color.Unspecified,
    interactionPrimaryText = Color.Unspecified,
    interactionDisabled = Color.Unspecified,
    interactionDisabledText = Color.Unspecified,
    interactionShadow = Color.Unspecified,
    divider = Color.Unspecified,
    scanningFillColor = Color.Unspecified,
)

/**
 * These are fallback values only. For example, marginTiny is 8 dp here, but inside AppBaseTheme it
 * comes from R.dimen.margin_tiny.
 */
private val DefaultAppDimensions = AppDimensions(
    marginTiny = 8.dp,
    marginSmall = 16.dp,
    marginMedium = 24.dp,
    marginLarge = 32.dp,
    marginHuge = 64.dp,
    marginEnormous = 80.dp,
    screenMarginTop = 24.dp,
    screenMarginBottom = 24.dp,
    screenMarginStart = 16.dp,
    screenMarginEnd = 16.dp,
    buttonHeight = 48.dp,
    shortButtonHeight = 36.dp,
    iconHeightTiny = 16.dp,
    iconWidthTiny = 16.dp,
    iconHeightSmall = 24.dp,
    iconWidthSmall = 24.dp,
    iconHeightMedium = 32.dp,
    iconWidthMedium = 32.dp,
    iconHeightLarge = 101.dp,
    iconWidthLarge = 101.dp,
    inputFieldHeight = 56.dp,
    dividerHeight = 0.5.dp,
    validationMessageContainerHeight = 44.dp,
)

/**
 * A 0 dp corner radius makes baseShape and baseUpperRoundedShape square. Only mediumRoundedShape
 * has rounding, at 4 dp.
 */
private val DefaultAppShapes = AppShapes(
    baseShape = RoundedCornerShape(0.dp),
    baseUpperRoundedShape = RoundedCornerShape(0.dp),
    mediumRoundedShape = RoundedCornerShape(4.dp),
)
