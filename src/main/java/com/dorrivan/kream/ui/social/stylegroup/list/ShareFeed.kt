/*
 * Posts a share side effect carrying the feed URL unchanged, leaving list state untouched.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<StyleGroupListState, StyleGroupListEvent>.shareFeed(shareFeedUrl: String) = postSideEffect(
    StyleGroupListEvent.ShareFeed(shareFeedUrl)
)
