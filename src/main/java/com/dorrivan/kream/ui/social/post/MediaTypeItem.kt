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
