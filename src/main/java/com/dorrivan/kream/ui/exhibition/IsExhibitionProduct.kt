package com.dorrivan.kream.ui.exhibition

import exhibitionitem.ExhibitionProduct
import function.TriFunction

object IsExhibitionProduct : TriFunction<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // Subtypes of ExhibitionProduct also match; list and position go unused.
        return item is ExhibitionProduct
    }
}
