package com.dorrivan.kream.ui.widget.compose.viewUtil

import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.ui.Modifier

/** Written from its caller (the product detail's banner): a plain click, as foundation's clickable. */
fun Modifier.clickable(onClick: () -> Unit): Modifier = foundationClickable(onClick = onClick)

/** Written from its caller (the latest trades' sign-in overlay): an area that takes taps, with no indication. */
fun Modifier.clickableArea(onClick: () -> Unit): Modifier = clickableNonIndication(onClick = onClick)

/** Written from its caller (the related products row's "view all"): the first argument (bounded) draws nothing here, as no indication is shown. */
fun Modifier.clickableNonIndication(@Suppress("UNUSED_PARAMETER") bounded: Boolean, onClick: () -> Unit): Modifier =
    clickableNonIndication(onClick = onClick)

/** Written from its caller (the push settings' arrow row): the row takes a plain click, as foundation's clickable. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = foundationClickable(onClick = onClick)
