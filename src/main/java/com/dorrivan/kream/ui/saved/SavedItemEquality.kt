package com.dorrivan.kream.ui.saved

/** 두 SavedItem을 확인해 이들이 서로 같은지 결정한다. */
private object SavedItemEquality : Function2<SavedItem, SavedItem, Boolean> {
    /**
     * Uses ==, so SavedItem's own equals decides the result.
     */
    override fun invoke(first: SavedItem, second: SavedItem) = first == second
}
