/*
 * Composable wrapper that calls measurer.h() and then emits content, in that order, each time
 * invoke runs.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

internal class InlinedMeasurerContent(
    private val measurer: Measurer,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        measurer.h()
        content()
    }

}
