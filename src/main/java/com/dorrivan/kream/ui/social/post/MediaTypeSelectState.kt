package com.dorrivan.kream.ui.social.post

import com.dorrivan.kream.util.emptyListFlow
import nt.c_2

/**
 * Items start as an empty list until one is supplied.
 */
data class MediaTypeSelectState(
    val items: c_2<MediaTypeItem> = emptyListFlow()
)
