package com.dorrivan.kream.ui.exhibition

import functional.TriFunction

internal object ImagesUiModelViewType : TriFunction<Any?, List<Any?>?, Int, Boolean> {
    /**
     * Matches on the item's type alone; the list and position are never consulted.
     */
    override fun isViewType(
        item: Any?,
        items: List<Any?>?,
        position: Int
    ) = item is ExhibitionItem2.ImagesUiModel
}
