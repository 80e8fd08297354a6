/*
 * Predicate that matches only LoadingProductUiModel items; the list and position arguments are
 * ignored, and a null item gives false.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel as ExhibitionItem2
import kotlin.jvm.functions.Function3

internal object LoadingProductUiModelViewType : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(
        item: Any?,
        items: List<Any?>?,
        position: Int
    ) = item is ExhibitionItem2.LoadingProductUiModel
}
