/*
 * True only for ExhibitionGroup items; list and position are ignored.
 */
package com.dorrivan.kream.ui.exhibition

import exhibitionitem.ExhibitionGroup
import kotlin.jvm.functions.Function3

object IsExhibitionGroup : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // Null item gives false.
        return item is ExhibitionGroup
    }
}
