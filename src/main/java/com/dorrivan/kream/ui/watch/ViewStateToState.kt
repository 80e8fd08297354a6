/*
 * Reduces combined paging load states to the refresh state alone, so append and prepend loads are
 * ignored by callers.
 */
package com.dorrivan.kream.ui.watch

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ViewStateToState : Lambda<LoadState>(1), Function1<CombinedLoadStates, LoadState> {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
