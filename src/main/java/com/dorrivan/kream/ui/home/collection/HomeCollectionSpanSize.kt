package com.dorrivan.kream.ui.home.collection

/**
 * Gives exhibition containers a span of 1 and every other item the given default span.
 */
internal object HomeCollectionSpanSize : (HomeCollectionAdapterItem?, Int) -> Int {
    /**
     * A null item, like any non-exhibition item, gets the default span p2.
     */
    override fun invoke(p1: HomeCollectionAdapterItem?, p2: Int) = when (p1) {
        is HomeCollectionAdapterItem.HomeExhibitionContainerItem -> 1
        else -> p2
    }
}
