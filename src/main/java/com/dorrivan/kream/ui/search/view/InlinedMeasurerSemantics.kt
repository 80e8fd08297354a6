/*
 * Semantics block that passes the receiver and the stored Measurer to m0_2.l each time it is
 * invoked.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.m0_2

private class InlinedMeasurerSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(state: SemanticsPropertyReceiver) {
        m0_2.l(state, measurer)
    }
}
