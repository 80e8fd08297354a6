/*
 * Semantics callback that keeps a MotionMeasurer and, on each invoke, hands the receiver and
 * measurer to m0_2.l, as MotionLayoutCoreSemantics3 does.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.m0_2

class MotionLayoutCoreSemantics4(private val measurer: MotionMeasurer) : Function1<SemanticsPropertyReceiver, Unit> {
        override fun invoke(semantics: SemanticsPropertyReceiver) {
            m0_2.l(semantics, measurer)
        }
    }
