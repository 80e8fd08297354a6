package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 주어진 [position] 항목이 변경되었음을 알려주는 SimpleIntent
 *
 * @param position 변경된 항목의 위치
 */
suspend fun SimpleSyntax<FeedDetailState, FeedDetailEvent>.notifyItemChangedIntent(position: Int) =
    postSideEffect(FeedDetailEvent.NotifyItemChanged(position, false))
