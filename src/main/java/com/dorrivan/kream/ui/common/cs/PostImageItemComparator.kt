/*
 * Treats two image cells as the same when they are equal under ==.
 */
package com.dorrivan.kream.ui.common.cs

import com.dorrivan.kream.ui.cs.post.PostImageItem

object PostImageItemComparator : (PostImageItem, PostImageItem) -> Boolean {
    override fun invoke(p1: PostImageItem, p2: PostImageItem): Boolean {
        return p1 == p2
    }
}
