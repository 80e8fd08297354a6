/*
 * Item matcher that returns true only for PostImageItem.AddImageItem; the list and position are
 * ignored, and null gives false.
 */
package com.dorrivan.kream.ui.common.cs

import kotlin.jvm.functions.Function3
import com.dorrivan.kream.ui.cs.post.PostImageItem

object IsImageItem : Function3<Any?, List<Any?>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean {
        return item is PostImageItem.AddImageItem
    }
}
