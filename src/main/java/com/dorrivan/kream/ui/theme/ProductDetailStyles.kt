package com.dorrivan.kream.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// The product detail's rows (ui/product/view/item) read these names; written the same way as the
// other screens' styles, each handing on to the style of the same role where one stands already.

fun bodyStyle(): TextStyle = bodyTextStyle()
fun labelStyle(): TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
fun sectionTitleStyle(): TextStyle = sectionTitleTextStyle()
fun noticeTextStyle(): TextStyle = KreamTypography.noticeTextStyle
fun descriptionTextStyle(): TextStyle = KreamTypography.descriptionTextStyle

val body: TextStyle get() = KreamTypography.body
val bodyText: TextStyle get() = KreamTypography.body

/** The size select row's typography (its bodyMedium). */
val AppTypography: KreamTypography get() = KreamTypography

/** A letter spacing in sp. */
fun letterSpacingOf(value: Float): TextUnit = value.sp

val bodyStyle: TextStyle get() = KreamTypography.bodyStyle
