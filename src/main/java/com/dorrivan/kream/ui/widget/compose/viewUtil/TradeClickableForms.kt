package com.dorrivan.kream.ui.widget.compose.viewUtil

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/*
 * Written from their callers (the trade views' notice row, payment events and registered payment): a tap with no
 * ripple (clickableNoRipple, clickableView) and a tap with the default ripple (clickableDefault).
 */

fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = clickableNonIndication(onClick = onClick)

fun Modifier.clickableView(onClick: () -> Unit): Modifier = clickableNonIndication(onClick = onClick)

/** The first argument (bounded) draws nothing more here: the ripple takes the given radius. */
fun Modifier.clickableDefault(@Suppress("UNUSED_PARAMETER") bounded: Boolean = true, radius: Dp = Dp.Unspecified, onClick: () -> Unit): Modifier =
    clickableRipple(radius = radius, onClick = onClick)
