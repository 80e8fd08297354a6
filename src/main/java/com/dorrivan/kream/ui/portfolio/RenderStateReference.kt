/*
 * Suspend function reference bound to a PortfolioFragment for renderState; calling it passes the
 * fragment, the new state and the continuation to PortfolioFragment.collectState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dorrivan.kream.ui.portfolio

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

internal class RenderStateReference(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    PortfolioFragment::class.java,
    "renderState",
    "renderState(Lcom/dorrivan/kream/ui/portfolio/PortfolioState;)V",
    4
), Function2<PortfolioState, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * The cast throws ClassCastException unless the constructor received a PortfolioFragment.
     */
    override fun invoke(p1: PortfolioState, p2: Continuation<Unit>): Any? =
        PortfolioFragment.collectState(receiver as PortfolioFragment, p1, p2)
}
