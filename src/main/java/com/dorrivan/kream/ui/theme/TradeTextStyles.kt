package com.dorrivan.kream.ui.theme

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.text.TextStyle

/*
 * The top-level forms the trade screens (ui/trade) import from ui.theme: KreamTypography's styles
 * by the names they use, the text field's toolbar and selection colours.
 */

val titleTextStyle: TextStyle get() = KreamTypography.titleTextStyle

val priceTextStyle: TextStyle get() = KreamTypography.priceTextStyle

val buttonTextStyle: TextStyle get() = KreamTypography.buttonStyle()

/** The price field's text toolbar: none (NoOpTextToolbar), so no copy/paste menu opens over it. */
val KreamTextToolbar: TextToolbar get() = NoOpTextToolbar.Instance

/** The price field's selection handle and highlight: the palette's dark grey and its translucent form. */
fun kreamTextSelectionColors(): TextSelectionColors =
    TextSelectionColors(handleColor = KreamColors.paletteColor3, backgroundColor = KreamColors.paletteColor7)

/** The delivery method rows' body style under the short name they import. */
fun body2(): TextStyle = body2TextStyle()
