package com.dorrivan.kream.ui.social.product

// The name under which the product styles' separate step SetAppBarNestedScrollEnabled sets the app bar's
// nested scrolling in the state.

internal fun ProductFeedState.copy(stability: Boolean) = copy(appBarNestedScrollEnabled = stability)
