package com.dorrivan.kream.ui.exhibition

import exhibitionitem.ExhibitionEvent
import function.TriFunction

object IsExhibitionEvent : TriFunction<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // Any ExhibitionEvent subtype matches; null returns false.
        return item is ExhibitionEvent
    }
}
