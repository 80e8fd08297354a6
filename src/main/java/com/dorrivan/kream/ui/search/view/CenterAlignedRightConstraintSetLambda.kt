/*
 * A stateless function object that passes one Dimension value to the ConstrainScope it receives.
 */
package com.dorrivan.kream.ui.search.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CenterAlignedRightConstraintSetLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.l0(Dimension.a.c())
    }
}
