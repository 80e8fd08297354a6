/*
 * True only for ExhibitionCategory items; list and position are ignored.
 */
package com.dorrivan.kream.ui.exhibition

import exhibitionitem.ExhibitionCategory
import kotlin.jvm.functions.Function3

object IsExhibitionCategory : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // A null item gives false.
        return item is ExhibitionCategory
    }
}
