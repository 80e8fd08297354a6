/*
 * Screen state for the hashtag feed list; its app bar title defaults to null.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class HashTagFeedListState(
    val appBarTitle: String? = null
)
