/*
 * Constraint block that applies the stored margin to a ConstrainScope through scope.l0 each time
 * it is invoked.
 */
package com.dorrivan.kream.ui.search.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutKt
import androidx.constraintlayout.compose.Dimension

private class CenterAlignedRightConstraint(private val margin: Float) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.l0(ConstraintLayoutKt.s(Dimension.c(), margin))
    }

}
