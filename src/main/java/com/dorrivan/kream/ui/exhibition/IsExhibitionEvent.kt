package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionEvent
import kotlin.jvm.functions.Function3

object IsExhibitionEvent : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // Any ExhibitionEvent subtype matches; null returns false.
        return item is ExhibitionEvent
    }
}
