package com.dorrivan.kream.ui.widget.compose.viewUtil

import androidx.compose.ui.Modifier

/**
 * Written from its callers (the storage-sell option row's minus and plus buttons,
 * `clickNoRipple(false, onClick = ...)`): a click without a ripple, as clickableNonIndication; the
 * flag (the ripple's bounds in clickableRipple's form) has nothing to draw here.
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.clickNoRipple(bounded: Boolean, onClick: () -> Unit): Modifier =
    clickableNonIndication(onClick = onClick)
