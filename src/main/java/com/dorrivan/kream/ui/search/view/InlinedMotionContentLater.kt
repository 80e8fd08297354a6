/*
 * Composable wrapper that emits its content lambda as is whenever invoke runs, with nothing added
 * around it.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.g0_2

internal class InlinedMotionContentLater(
    private val scope: g0_2,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content()
    }

}
