/*
 * Semantics block that passes each receiver and the stored MotionMeasurer to m0_2.l.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.m0_2

/**
 * The opt-in covers this class's use of the experimental MotionMeasurer type.
 */
@OptIn(ExperimentalMotionApi::class)
private class InlinedMotionSemanticsLater(private val measurer: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(state: SemanticsPropertyReceiver) {
        m0_2.l(state, measurer)
    }
}
