/*
 * Compares post media items with ==, so their own equals decides whether they match.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem

private object PostMediaItemEquals : (PostMediaItem, PostMediaItem) -> Boolean {
    override fun invoke(oldItem: PostMediaItem, newItem: PostMediaItem) = oldItem == newItem
}
