/*
 * Picks the image row type: it is true only for PostMediaItem.ImageItem2, ignores the list and
 * position, and gives false for null.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem
import kotlin.jvm.functions.Function3

private object ImageItemPredicate : Function3<Any?, List<Any>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any>?, position: Int) = item is PostMediaItem.ImageItem2
}
