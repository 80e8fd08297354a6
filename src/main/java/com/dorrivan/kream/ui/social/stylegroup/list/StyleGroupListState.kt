package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItem

/**
 * Items default to null; appBarTitle may be null too.
 */
data class StyleGroupListState(
    val appBarTitle: String?,
    val styleGroupItems: List<StyleGroupItem>? = null,
    /** The sub group the list shows (null or -1: all). */
    val subGroupId: Int? = null,
)
