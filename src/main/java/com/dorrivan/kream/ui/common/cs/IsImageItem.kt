package com.dorrivan.kream.ui.common.cs

import functions.TriFunction
import com.dorrivan.kream.ui.cs.post.PostImageItem

/**
 * Matches only AddImageItem entries. The list and position are ignored.
 */
object IsImageItem : TriFunction<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        return item is PostImageItem.AddImageItem
    }
}
