package com.dorrivan.kream.ui.transaction.buyreturn

// Adapts handleSideEffect for use as a suspending collector.
class ViewCreatedSideEffect(private val fragment:ReturnRequestFragment) : suspend (SideEffect)->Unit {
    /**
     * Forwards every collected side effect unchanged; the fragment is held for as long as this
     * collector lives.
     */
    override suspend fun invoke(sideEffect: SideEffect) {
        fragment.handleSideEffect(sideEffect)
    }
}
