package com.dorrivan.kream.ui.transaction.buyreturn

// Adapts renderState for use as a suspending collector.
class ViewCreatedRenderState(private val fragment:ReturnRequestFragment) : suspend (State)->Unit {
    /**
     * Forwards every collected state unchanged; the fragment is held for as long as this collector
     * lives.
     */
    override suspend fun invoke(state: State) {
        fragment.renderState(state)
    }
}
