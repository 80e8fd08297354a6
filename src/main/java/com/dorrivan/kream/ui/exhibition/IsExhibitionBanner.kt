package com.dorrivan.kream.ui.exhibition

import exhibitionitem.ExhibitionBanner
import function.TriFunction

object IsExhibitionBanner : TriFunction<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // A null item is never an ExhibitionBanner, so it returns false.
        return item is ExhibitionBanner
    }
}
