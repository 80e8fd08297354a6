/*
 * True only for ExhibitionLoading items; list and position are ignored.
 */
package com.dorrivan.kream.ui.exhibition

import exhibitionitem.ExhibitionLoading
import kotlin.jvm.functions.Function3

object IsExhibitionLoading : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        // A null item gives false.
        return item is ExhibitionLoading
    }
}
