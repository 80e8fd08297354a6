/*
 * A predicate taking one ErrorBody and answering true no matter what the body holds.
 */
package com.dorrivan.kream.ui.shop.search.paging

import com.dorrivan.kream.retrofit.ErrorBody
import kotlin.jvm.internal.Lambda

internal class ProductSuggestionLoadErrorCheck : Lambda<Boolean>(1), (ErrorBody) -> Boolean {
    override fun invoke(p1: ErrorBody): Boolean {
        return true
    }
}
