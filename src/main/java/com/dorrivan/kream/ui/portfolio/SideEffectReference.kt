/*
 * Suspend function reference bound to a PortfolioFragment for handleSideEffect; calling it passes
 * the fragment, the side effect and the continuation to PortfolioFragment.collectSideEffect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dorrivan.kream.ui.portfolio

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SideEffectReference(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    PortfolioFragment::class.java,
    "handleSideEffect",
    "handleSideEffect(Lcom/dorrivan/kream/ui/portfolio/PortfolioSideEffect;)V",
    4
), Function2<PortfolioSideEffect, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * The cast throws ClassCastException unless the constructor received a PortfolioFragment.
     */
    override fun invoke(p1: PortfolioSideEffect, p2: Continuation<Unit>): Any? =
        PortfolioFragment.collectSideEffect(receiver as PortfolioFragment, p1, p2)
}
