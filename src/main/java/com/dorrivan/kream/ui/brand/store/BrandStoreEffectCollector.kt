package com.dorrivan.kream.ui.brand.store

// Reference to the Fragment's handleSideEffect, used as a suspend collector.
internal class BrandStoreEffectCollector(private val fragment: BrandStoreFeedFragment) :
    suspend (BrandStoreFeedSideEffect) -> Unit {
    /**
     * Each side effect is handled before the collector accepts the next one.
     */
    override suspend fun invoke(value: BrandStoreFeedSideEffect) {
        fragment.handleSideEffect(value)
    }
}
