/*
 * Holds the style group items as a read-only list, empty by default.
 */
package com.dorrivan.kream.ui.social.stylegroup

data class StyleGroupFeedState(
    val styleGroupItems: List<StyleGroupItem> = emptyList(),
)
