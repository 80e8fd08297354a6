package com.dorrivan.kream.ui.brand.store

// Reference to the Fragment's renderState, used as a suspend collector.
internal class BrandStoreFeedStateCollector(private val fragment: BrandStoreFeedFragment) :
    suspend (BrandStoreFeedState) -> Unit {
    /**
     * The collector waits for renderState to finish before taking the next value.
     */
    override suspend fun invoke(value: BrandStoreFeedState) {
        fragment.renderState(value)
    }
}
