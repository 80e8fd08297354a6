/*
 * True only for ExhibitionProduct items; list and position are ignored.
 */
package com.dorrivan.kream.ui.exhibition

import exhibitionitem.ExhibitionProduct
import kotlin.jvm.functions.Function3

object IsExhibitionProduct : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // A null item gives false.
        return item is ExhibitionProduct
    }
}
