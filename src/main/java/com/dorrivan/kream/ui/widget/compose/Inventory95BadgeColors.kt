package com.dorrivan.kream.ui.widget.compose

import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.ui.theme.KreamColors

/*
 * The badge colours Inventory95Badge reads from KreamColors, in the function form it calls: a
 * light green pill with a green border and text (the 95 inventory's colour), and the shimmer grey.
 */

fun KreamColors.getBadgeBackgroundColor(): Color = Color(0xFFEBF8F2)

fun KreamColors.getBorderColor(): Color = Color(0xFF41B979)

fun KreamColors.getBadgeTextColor(): Color = Color(0xFF31A366)

fun KreamColors.getShimmerColor(): Color = shimmerBackground
