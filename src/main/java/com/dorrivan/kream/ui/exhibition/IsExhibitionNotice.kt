package com.dorrivan.kream.ui.exhibition

import exhibitionitem.ExhibitionNotice
import function.TriFunction

object IsExhibitionNotice : TriFunction<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // Null item yields false, since "is" never matches null.
        return item is ExhibitionNotice
    }
}
