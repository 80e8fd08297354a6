package com.dorrivan.kream.ui.social.hashtag

import app.ui.binding.FabListBinding

// The names under which the hashtag feed's separate steps (SideEffectHandler, ScrollTopListener) read
// the fragment's effects and views.

typealias HashTagFeedSideEffect = HashTagFeedAction

internal val HashTagFeedFragment.binding: FabListBinding get() = HashTagFeedFragment.bindingOf(this)

/** The form ScrollTopListener tells the button's state by: fabStateChanged's. */
internal fun HashTagFeedViewModel.updateFabState(expanded: Boolean) = fabStateChanged(expanded)
