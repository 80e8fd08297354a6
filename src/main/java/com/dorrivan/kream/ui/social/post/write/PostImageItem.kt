package com.dorrivan.kream.ui.social.post.write

import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem

/**
 * Either a selected media item, optionally removable, or the shared AddItem.
 */
sealed interface PostImageItem {
    data class DefaultItem(val selectedMediaItem: PostMediaItem, val removable: Boolean) :
        PostImageItem

    object AddItem : PostImageItem
}
