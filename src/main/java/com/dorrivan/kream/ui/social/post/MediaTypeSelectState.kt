/*
 * Holds the immutable list of media-type items, defaulting to emptyListFlow().
 */
package com.dorrivan.kream.ui.social.post

import com.dorrivan.kream.util.emptyListFlow
import kotlinx.collections.immutable.ImmutableList

data class MediaTypeSelectState(
    val items: ImmutableList<MediaTypeItem> = emptyListFlow()
)
