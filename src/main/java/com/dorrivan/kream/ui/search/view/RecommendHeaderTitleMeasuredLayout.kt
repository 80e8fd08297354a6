/*
 * Composable that calls h on the given Measurer and then composes content, in that order.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

@Composable
fun MeasuredLayout(
    measurer: Measurer,
    content: @Composable () -> Unit,
) {
    measurer.h()
    content()
}
