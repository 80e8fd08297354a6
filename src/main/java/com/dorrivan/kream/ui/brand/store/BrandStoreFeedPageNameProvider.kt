package com.dorrivan.kream.ui.brand.store

// Returns the fragment-provided page name.
internal class BrandStoreFeedPageNameProvider(private val fragment: BrandStoreFeedFragment) : () -> String {
    /**
     * Calls getPageName on every invoke; nothing is cached here.
     */
    override fun invoke(): String = fragment.getPageName()
}
