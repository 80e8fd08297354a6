package com.dorrivan.kream.ui.brand.store

// Ignores the value it receives.
internal object BrandStoreFeedValueIgnorer : (String) -> Unit {
    /**
     * An object, so one shared, stateless instance serves every caller.
     */
    override fun invoke(value: String) {}
}
