package com.dorrivan.kream.ui.social.post.write

import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem

/**
 * Either a selected media item, optionally removable, or the shared AddItem.
 */
sealed interface PostImageItem {
    data class DefaultItem(val selectedMediaItem: PostMediaItem, val removable: Boolean) :
        PostImageItem

    object AddItem : PostImageItem

    /** A picked medium as the write screen lists it; [isFullSize] when it shows at full size. */
    data class SelectedImageItem(val item: PostMediaItem, val isFullSize: Boolean) : PostImageItem
}
