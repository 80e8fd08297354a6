/*
 * Posts a profile-list navigation effect carrying the feed item and feed text, both nullable and
 * passed through unchanged.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MyState, MyNavigation>.navigateMyProfileList(item: SocialItem.FeedItem?, feedText: String?) {
    postSideEffect(MyNavigation.NavigateMyProfileList(item, feedText))
}
