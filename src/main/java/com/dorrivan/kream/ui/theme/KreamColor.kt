package com.dorrivan.kream.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Written from its callers (the storage-sell option row and its quantity field): the colours they
 * name, each the KreamColors palette's colour of that role.
 */
object KreamColor {
    /** The text: the palette's primary text. */
    val Black: Color get() = KreamColors.paletteColor3
    /** The quantity field's background. */
    val Background: Color get() = Color.White
    /** The quantity field's border: the palette's divider grey. */
    val Border: Color get() = KreamColors.paletteColor6
    /** The placeholders' grey. */
    val Grey10: Color get() = KreamColors.paletteColor11
}

/** The option header's title style, KreamTypography's (the header calls it as a top-level function). */
fun titleStyle(): androidx.compose.ui.text.TextStyle = KreamTypography.titleStyle()
