package com.dorrivan.kream.ui.widget.compose.viewUtil

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Written from its caller (ProductDetailScreen's app bar icons): a ripple click of the given
 * radius, as clickableRipple does ([bounded] false draws the ripple as a circle of that radius).
 */
fun Modifier.rippleClickable(bounded: Boolean, radius: Dp, onClick: () -> Unit): Modifier =
    clickableRipple(radius = radius, onClick = onClick)

/**
 * Written from its caller (the 95 inventory item's Buy bar): a ripple click that takes one tap per
 * [interval] milliseconds, as clickableRipple's intervalMillis.
 */
fun Modifier.clickableRipple(interval: Long, onClick: () -> Unit): Modifier =
    clickableRipple(intervalMillis = interval, onClick = onClick)
