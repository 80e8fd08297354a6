/*
 * A function object that combines a Dimension value with a stored height and passes the result to
 * its scope.
 */
package com.dorrivan.kream.ui.search.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutKt
import androidx.constraintlayout.compose.Dimension

/**
 * height is set once at construction and is reused on every invoke call.
 */
internal class LeftAlignedBackConstraintSetOffsetLambda(private val height: Float) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.l0(ConstraintLayoutKt.s(Dimension.a.a(), height))
    }
}
