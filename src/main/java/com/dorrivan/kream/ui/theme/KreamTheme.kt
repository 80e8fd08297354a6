/*
 * Builds the app's Material 3 themes from KreamColors palette entries and the text style functions
 * of this package. KreamTheme and KreamBottomSheetTheme both pass the shared Shapes and typography
 * to MaterialTheme and differ in color scheme. Only KreamTheme also overrides text selection
 * colors, view configuration and shimmer timing through composition locals. Each wraps its content
 * in a Surface, so children draw on the scheme's surface color and inherit its content color.
 */
package com.dorrivan.kream.ui.theme

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.widget.compose.viewUtil.testTagsAsResourceId
import com.valentinilk.shimmer.LocalShimmerTheme

/**
 * Light scheme used by KreamTheme. Background, surface and surfaceVariant share paletteColor67 so
 * screens and containers draw the same fill, with paletteColor3 as their content color except
 * onSurfaceVariant.
 */
val LightColorScheme = KreamColors.run {
    lightColorScheme(
        primary = paletteColor67,
        onPrimary = paletteColor3,
        background =  paletteColor67,
        onBackground = paletteColor3,
        surface = paletteColor67,
        onSurface = paletteColor3,
        surfaceVariant = paletteColor67,
        onSurfaceVariant = paletteColor62,
        error = paletteColor89,
        onErrorContainer = paletteColor67
    )
}

/**
 * Only surface is set here; every other role keeps the defaults of lightColorScheme.
 */
val DarkColorScheme = KreamColors.run {
    lightColorScheme(
        surface = paletteColor115
    )
}

/**
 * All five size classes get the same 10 dp corner radius, so a component keeps equal rounding
 * whichever shape slot it reads.
 */
val Shapes = Shapes(
    extraSmall = ShapeDefaults.Small.copy(CornerSize(10.dp)),
    small = ShapeDefaults.Small.copy(CornerSize(10.dp)),
    medium = ShapeDefaults.Small.copy(CornerSize(10.dp)),
    large = ShapeDefaults.Small.copy(CornerSize(10.dp)),
    extraLarge = ShapeDefaults.Small.copy(CornerSize(10.dp))
)

private val TextSelectionColors = KreamColors.run {
    TextSelectionColors(
        handleColor = paletteColor3,
        backgroundColor = paletteColor14
    )
}

/**
 * The Surface takes its fill from DarkColorScheme's surface, which sets the sheet's background
 * behind the content.
 */
@Composable
fun KreamBottomSheetTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = DarkColorScheme,
        shapes = Shapes,
        typography = typography,
        content = { Surface(content = content) }
    )
}

@Composable
fun KreamTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = LightColorScheme,
        shapes = Shapes,
        typography = typography,
        content = {
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors,
                LocalViewConfiguration provides ThemeViewConfiguration(LocalViewConfiguration.current),
                LocalShimmerTheme provides LocalShimmerTheme.current.copy(
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    )
                ),
                content = { Surface(modifier = Modifier.testTagsAsResourceId(), content = content) }
            )
        }
    )
}

/**
 * A composable getter, so the Typography is rebuilt from the style functions on each read.
 * Headline and title roles take paletteColor66 and all other roles take paletteColor3.
 */
val typography @Composable get() = Typography(
    displayLarge = bodyLargeStyle().copy(
        color = KreamColors.paletteColor3
    ),
    displayMedium = bodyMediumStyle().copy(
        color = KreamColors.paletteColor3
    ),
    displaySmall = bodySmallStyle().copy(
        color = KreamColors.paletteColor3
    ),
    headlineLarge = headlineLargeStyle().copy(
        color = KreamColors.paletteColor66
    ),
    headlineMedium = headlineMediumStyle().copy(
        color = KreamColors.paletteColor66
    ),
    headlineSmall = headlineSmallStyle().copy(
        color = KreamColors.paletteColor66
    ),
    titleLarge = headlineSmallStyle().copy(
        color = KreamColors.paletteColor66
    ),
    titleMedium = titleMediumStyle().copy(
        color = KreamColors.paletteColor66
    ),
    titleSmall = titleSmallStyle().copy(
        color = KreamColors.paletteColor66
    ),
    bodyLarge = bodyLargeStyle().copy(
        color = KreamColors.paletteColor3
    ),
    bodyMedium = bodyMediumStyle().copy(
        color = KreamColors.paletteColor3
    ),
    bodySmall = bodySmallStyle().copy(
        color = KreamColors.paletteColor3
    ),
    labelLarge = labelLargeStyle().copy(
        color = KreamColors.paletteColor3
    ),
    labelMedium = labelMediumStyle().copy(
        color = KreamColors.paletteColor3
    ),
    labelSmall = labelSmallStyle().copy(
        color = KreamColors.paletteColor3
    )
)
