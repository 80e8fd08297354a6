package com.dorrivan.kream.ui.exhibition

import exhibitionitem.ExhibitionGroup
import function.TriFunction

object IsExhibitionGroup : TriFunction<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // Decided by item type only; position may be any value.
        return item is ExhibitionGroup
    }
}
