package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel.EventUiModel
import kotlin.jvm.functions.Function3

object IsExhibitionEvent : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // Only the list's event row matches; null returns false.
        return item is EventUiModel
    }
}
