package com.dorrivan.kream.ui.social.post

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.social.PostType

/**
 * Icon and title hold resource ids, not values; the new badge stays hidden unless requested.
 */
@Immutable
data class MediaTypeItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val postType: PostType,
    val showNewBadge: Boolean = false
)
{
    // The forms the media-type sheet (MediaTypeSelectBottomSheet) reads and its preview writes the item in

    val iconResId get() = icon

    val titleResId get() = title

    /** The type of post a tap on the row starts. */
    val postTypeValue get() = postType

    val isShowNewBadge get() = showNewBadge

    companion object {
        operator fun invoke(
            @DrawableRes iconResId: Int,
            @StringRes titleResId: Int,
            postTypeValue: PostType,
            isShowNewBadge: Boolean = false
        ) = MediaTypeItem(icon = iconResId, title = titleResId, postType = postTypeValue, showNewBadge = isShowNewBadge)
    }
}
