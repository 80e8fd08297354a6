/*
 * Semantics block that hands the receiver and the stored MotionMeasurer to m0_2.l.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.m0_2

/**
 * Opting in is required because MotionMeasurer is an experimental API.
 */
@OptIn(ExperimentalMotionApi::class)
private class InlinedMotionSemantics(private val measurer: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(state: SemanticsPropertyReceiver) {
        m0_2.l(state, measurer)
    }
}
